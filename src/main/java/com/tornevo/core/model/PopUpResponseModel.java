/*
 * Maps only the data list, with no status; the annotation alone ties the differently named field
 * to the data key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for the reply listing the promotional pop-ups.
 */
public class PopUpResponseModel {

    @SerializedName("data")
    private ArrayList<PopUpModel> popUpModelArrayList;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
