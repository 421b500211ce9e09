package com.tornevo.core.model;

/**
 * Gson model for the test titles replies (getTestTitle, getmultipletesttitle); no caller reads its fields yet.
 */
public class TestTitleResponseModel {
}
