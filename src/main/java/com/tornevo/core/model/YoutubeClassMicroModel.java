package com.tornevo.core.model;

/**
 * Gson model for a YouTube class micro item; no caller uses it yet.
 */
public class YoutubeClassMicroModel {
}
