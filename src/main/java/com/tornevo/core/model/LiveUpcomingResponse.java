package com.tornevo.core.model;

/**
 * Gson model for the live and upcoming course classes reply; no caller reads its fields yet.
 */
public class LiveUpcomingResponse {
}
