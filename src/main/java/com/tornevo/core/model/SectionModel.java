/*
 * Pairs a label with the exam items shown under it. The constructor keeps the caller's list
 * reference and does not copy it, so later changes to that list show through getItemArrayList.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * One labelled section of YouTube class exams, built on the device from the exam list.
 */
public class SectionModel {

    private String sectionLabel;

    private ArrayList<YoutubeClassExamListModel> itemArrayList;

    public SectionModel(String sectionLabel, ArrayList<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }
}
