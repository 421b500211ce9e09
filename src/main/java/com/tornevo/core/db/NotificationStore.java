/*
 * A SQLite helper for one table. insert writes one entity's seven fields as a row, and getAll
 * reads every row back into entities, newest first by the autoincrement id. COLUMNS fixes the
 * order that both sides share: insert pairs it with the entity getters by index, and getAll
 * selects in that order and passes the cursor values to the entity constructor by position.
 */
package com.tornevo.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tornevo.core.db.entity.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

/** The notifications table: the app's received notifications, newest first. */
public class NotificationStore extends SQLiteOpenHelper {
    /**
     * Order matters: reordering it without also changing insert's field array and getAll's
     * constructor call would swap values between fields.
     */
    private static final String[] COLUMNS = {"notification_title", "message", "time", "itemtype", "itemid", "url", "title"};

    public NotificationStore(Context context) {
        super(context, "notifications.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE notification (id INTEGER PRIMARY KEY AUTOINCREMENT, notification_title TEXT, message TEXT, time TEXT, itemtype TEXT, itemid TEXT, url TEXT, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(NotificationEntity entity) {
        ContentValues values = new ContentValues();
        String[] fields = {entity.getNotification_title(), entity.getMessage(), entity.getTime(), entity.getItemtype(), entity.getItemid(), entity.getUrl(), entity.getTitle()};
        for (int i = 0; i < COLUMNS.length; i++) values.put(COLUMNS[i], fields[i]);
        getWritableDatabase().insert("notification", null, values);
    }

    public List<NotificationEntity> getAll() {
        List<NotificationEntity> list = new ArrayList<>();
        // The cursor is closed by try-with-resources; an empty table yields an empty list, never
        // null.
        try (Cursor c = getReadableDatabase().query("notification", COLUMNS, null, null, null, null, "id DESC")) {
            while (c.moveToNext()) {
                list.add(new NotificationEntity(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        return list;
    }
}
