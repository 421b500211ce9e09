/*
 * fetchVimeoUrls takes a FreeClassModel, and setVideoLinks pairs the same kind of model with the
 * fetched Request, so results match their class.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;

/**
 * Resolves a free live class's Vimeo link to its stream links, and takes them back.
 */
public interface VimeoFreeLiveListener {
    void fetchVimeoUrls(FreeClassModel model);
    void setVideoLinks(FreeClassModel model, Request request);
}
