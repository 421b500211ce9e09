package com.tornevo.core.model;

/**
 * Gson model for the YouTube Data API search reply; callers only check whether the call succeeds.
 */
public class YoutubeDataApiModel {
}
