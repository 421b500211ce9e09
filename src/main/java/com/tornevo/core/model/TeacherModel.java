/*
 * Holds one teacher's name, read from the JSON key name; getName and toString return the same
 * value.
 */
package com.tornevo.core.model;

/**
 * Gson model for a teacher offered in the doubt form's teacher spinner.
 */
public class TeacherModel {

    private String name;

    public String getName() {
        return name;
    }

    /**
     * The spinner's ArrayAdapter shows each item through toString, so this returns the name.
     */
    @Override
    public String toString() {
        return name;
    }
}
