package com.tornevo.core.model;

/**
 * Gson model for the request form reply (postRequestForm); no caller reads its fields yet.
 */
public class GenericModel {
}
