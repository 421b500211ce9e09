/*
 * Gson fills the type id and up to three lists. Callers pick one list by comparing itemtypeid as a
 * string, so the other two are often null. For example, itemtypeid "2" means getStudymaterial
 * holds the items, while getCourse may return null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one purchase: item type "1" is a course, "2" study material, anything else a
 * test series; only the list matching the type is expected to be filled.
 */
public class MyPurchaseModel {

    @SerializedName("itemtypeid")
    private String itemtypeid;

    @SerializedName("course")
    private List<PurchasedCourseModel> course;

    @SerializedName("studymaterial")
    private List<PurchasedStudyMaterialModel> studymaterial;

    @SerializedName("testseries")
    private List<PurchasedTestSeriesModel> testseries;

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }
}
