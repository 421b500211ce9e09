/*
 * Implements Serializable so an instance can be stored in a Bundle; id is its only field.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Gson model for the course a special class belongs to; handed to the player screens as an extra.
 */
public class SpecialCourseModel implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
