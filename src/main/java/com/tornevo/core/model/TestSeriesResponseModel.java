package com.tornevo.core.model;

/**
 * Gson model for the test series list replies (paid, live, free, purchased); no caller reads its fields yet.
 */
public class TestSeriesResponseModel {
}
