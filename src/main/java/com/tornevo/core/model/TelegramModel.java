/*
 * Holds a group name and its link. The field and getter keep the snake_case name, so Gson maps
 * group_name directly.
 */
package com.tornevo.core.model;

/**
 * Gson model for one Telegram group of a course: its name and invite link.
 */
public class TelegramModel {

    private String group_name;

    private String link;

    public String getGroup_name() {
        return group_name;
    }

    public String getLink() {
        return link;
    }
}
