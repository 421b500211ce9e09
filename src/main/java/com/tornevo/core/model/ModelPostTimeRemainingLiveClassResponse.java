package com.tornevo.core.model;

/**
 * Gson model for the reply to posting a class's remaining time; no caller reads its fields yet.
 */
public class ModelPostTimeRemainingLiveClassResponse {
}
