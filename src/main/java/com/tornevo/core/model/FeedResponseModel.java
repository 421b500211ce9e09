package com.tornevo.core.model;

/**
 * Gson model for the feed posts reply (getFeed); no caller reads its fields yet.
 */
public class FeedResponseModel {
}
