/*
 * Lets a quiz data item use TestPdfAdapter by wrapping it in a TestSeriesModel. Rows, the viewer
 * launch and the lead call then behave exactly as they do for a test series.
 */
package com.tornevo.core.adapter;

import android.app.Activity;

import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Rows of a quiz test series' PDFs: the test series' PDF rows, with the quiz series' logo.
 */
public class QuizTestPdfAdapter extends TestPdfAdapter {

    public QuizTestPdfAdapter(Activity activity, TestTitleFragmentListener testTitleFragmentListener, List<TestPdfModel> testPdfModelList, NewQuizDataItem quizDataItem) {
        // The wrapped model supplies the logo drawn on each row; which fields it takes is decided
        // by that constructor.
        super(activity, testTitleFragmentListener, testPdfModelList, new TestSeriesModel(quizDataItem));
    }
}
