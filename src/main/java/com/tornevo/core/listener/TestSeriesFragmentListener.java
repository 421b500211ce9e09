/*
 * Callbacks that fill a test series screen from two item types, TestSeriesModel and
 * NewQuizDataItem, each with its own list setter and a matching setSelectedTestSeries overload;
 * setLayoutForNoConnection is the alternative to either list.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * A screen that lists test series: the fetched lists, the no-network state and the selection.
 */
public interface TestSeriesFragmentListener {
    void setTestSeries(List<TestSeriesModel> testSeriesModelList);

    void setQuizTestSeries(List<NewQuizDataItem> newQuizDataItemList);

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setSelectedTestSeries(NewQuizDataItem newQuizDataItem);

    void setLayoutForNoConnection();

    void setMyTest();
}
