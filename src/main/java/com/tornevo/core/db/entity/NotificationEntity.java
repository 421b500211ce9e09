/*
 * Value object whose seven text fields are set only in the constructor and read through getters.
 * Any of them may be null, since they come back from nullable TEXT columns.
 */
package com.tornevo.core.db.entity;

/**
 * One notification the app received and stored (a row of NotificationStore): what the list shows,
 * and the item it opens (item type 1 course, 2 test series, 3 video, 4 web page).
 */
public class NotificationEntity {
    private String notification_title;
    private String message;
    private String time;
    private String itemtype;
    private String itemid;
    private String url;
    private String title;

    /**
     * Argument order matches NotificationStore's column order, which getAll relies on when it
     * passes cursor values by index.
     */
    public NotificationEntity(String notification_title, String message, String time, String itemtype, String itemid, String url, String title) {
        this.notification_title = notification_title;
        this.message = message;
        this.time = time;
        this.itemtype = itemtype;
        this.itemid = itemid;
        this.url = url;
        this.title = title;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public String getMessage() {
        return message;
    }

    /** Milliseconds since 1970, as text. */
    public String getTime() {
        return time;
    }

    public String getItemtype() {
        return itemtype;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
