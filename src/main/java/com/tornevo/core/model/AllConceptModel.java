/*
 * Gson fills the three fields from the JSON keys named in the annotations; the class has no
 * setters, so an instance is read-only after parsing and any missing key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one concept of a paid course topic.
 */
public class AllConceptModel {

    @SerializedName("conceptid")
    private String conceptid;

    @SerializedName("concept_name")
    private String concept_name;

    @SerializedName("concept_logo")
    private String concept_logo;

    public String getConceptid() {
        return conceptid;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConcept_logo() {
        return concept_logo;
    }
}
