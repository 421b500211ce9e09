/*
 * The single method takes a whole AllRecordModel, not just its link.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AllRecordModel;

/**
 * Resolves a course recorded class's Vimeo link to its stream links.
 */
public interface VimeoListener {
    void fetchVimeoUrls(AllRecordModel model);
}
