/*
 * Pairs a label with its courses for one section, both taken from the constructor. The list is
 * kept as passed, not copied, so later changes to the caller's list show up here.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * One section of the my-courses list: an exam category label and its courses.
 */
public class MyCourseModel {

    private String sectionLabel;

    private ArrayList<CourseModel> itemArrayList;

    public MyCourseModel(String sectionLabel, ArrayList<CourseModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<CourseModel> getItemArrayList() {
        return itemArrayList;
    }

    /**
     * Each course prints through its own toString.
     */
    @Override
    public String toString() {
        return "MyCourseModel{" +
                "sectionLabel='" + sectionLabel + '\'' +
                ", itemArrayList=" + itemArrayList +
                '}';
    }
}
