package com.tornevo.core.model;

/**
 * Gson model for the live classes reply (getLiveClasses); no caller reads its fields yet.
 */
public class ModelLiveClassesResponse {
}
