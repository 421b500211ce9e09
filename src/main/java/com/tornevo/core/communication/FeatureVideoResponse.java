package com.tornevo.core.communication;

/**
 * Gson model for the featured video reply (getRecommendedVideo); no caller reads its fields yet.
 */
public class FeatureVideoResponse {
}
