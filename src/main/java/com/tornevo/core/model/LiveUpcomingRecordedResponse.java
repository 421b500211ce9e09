package com.tornevo.core.model;

/**
 * Gson model for the live, upcoming and recorded course classes reply; no caller reads its fields yet.
 */
public class LiveUpcomingRecordedResponse {
}
