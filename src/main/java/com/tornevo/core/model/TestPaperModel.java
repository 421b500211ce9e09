/*
 * Groups a paper's sections with its marks text and completion flag. The app builds instances
 * through the constructor, and Gson also parses them as reply data, using the field names as keys.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * A test paper as attempted by the user: its marks, its sections and whether it is finished.
 */
public class TestPaperModel {

    private String marks;

    private boolean completed;

    private ArrayList<TestSectionModel> testSectionModelArrayList;

    public TestPaperModel(String marks, boolean completed, ArrayList<TestSectionModel> testSectionModelArrayList) {
        this.marks = marks;
        this.completed = completed;
        this.testSectionModelArrayList = testSectionModelArrayList;
    }

    public String getMarks() {
        return marks;
    }

    public boolean isCompleted() {
        return completed;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }
}
