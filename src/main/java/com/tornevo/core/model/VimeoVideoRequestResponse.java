package com.tornevo.core.model;

/**
 * Gson model for the Vimeo player config reply (getVideoLinks); no caller reads its fields yet.
 */
public class VimeoVideoRequestResponse {
}
