package com.tornevo.core.model;

/**
 * Gson model for the live and upcoming free YouTube classes reply; no caller reads its fields yet.
 */
public class YoutubeLiveAndUpcomingResponseModel {
}
