/*
 * Extends CommonListener with one callback receiving a list of FeedDataModel items.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedListener extends CommonListener {
    void setView(List<FeedDataModel> feedDataModels);
}
