/*
 * Takes an AllRecordYoutubeClassModel; no result method is declared alongside it.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * Resolves a free recorded class's Vimeo link to its stream links.
 */
public interface VimeoFreeRecordListener {
    void fetchVimeoUrls(AllRecordYoutubeClassModel model);
}
