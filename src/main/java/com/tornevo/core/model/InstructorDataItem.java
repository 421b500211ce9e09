/*
 * Gson fills all five fields, both from replies and from the stored JSON. The three-argument
 * constructor builds a partial item locally and leaves type and param null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one instructor (teacher); it is also stored as JSON in the app's preferences.
 */
public class InstructorDataItem {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    @SerializedName("type")
    private String type;

    @SerializedName("param")
    private String param;

    /**
     * Leaves every field null.
     */
    public InstructorDataItem() {
    }

    /**
     * Note the order: name first, then id, then picture.
     */
    public InstructorDataItem(String name, String id, String picture) {
        // All three are strings, so passing id first would swap name and id without any compile
        // error.
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }
}
