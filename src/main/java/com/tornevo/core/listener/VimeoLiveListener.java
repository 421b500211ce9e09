/*
 * Takes the whole LiveMyCourseModel item rather than a bare link string.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.LiveMyCourseModel;

/**
 * Resolves a course live class's Vimeo link to its stream links.
 */
public interface VimeoLiveListener {
    void fetchVimeoUrls(LiveMyCourseModel model);
}
