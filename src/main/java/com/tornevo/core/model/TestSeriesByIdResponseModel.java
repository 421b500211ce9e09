package com.tornevo.core.model;

/**
 * Gson model for the test series by id reply (getTestSeriesById); no caller reads its fields yet.
 */
public class TestSeriesByIdResponseModel {
}
