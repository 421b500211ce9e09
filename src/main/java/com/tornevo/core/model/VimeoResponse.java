package com.tornevo.core.model;

/**
 * Gson model for the Vimeo video reply (getVimeoLink); no caller reads its fields yet.
 */
public class VimeoResponse {
}
