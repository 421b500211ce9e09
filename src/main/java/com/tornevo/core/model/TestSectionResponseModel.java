package com.tornevo.core.model;

/**
 * Gson model for the test sections reply (getTestSection); no caller reads its fields yet.
 */
public class TestSectionResponseModel {
}
