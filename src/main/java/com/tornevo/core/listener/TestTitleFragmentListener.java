/*
 * Callbacks between a test list screen and the code that loads it, built around TestTitleModel
 * items. setTestTitle delivers the three lists in one call, and setView is overloaded for the two
 * series item types. The attempts check for a test title goes through getTestAttemptsCount, and
 * its outcome comes back through testAttemptCountSuccess, which keeps the isReattempt flag, or
 * testAttemptCountFailure, which has none. isTestPaperPresent and getTestPaperPresent answer, for
 * one test title, whether a TestPaperModel exists and which one.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NewQuizDataItem;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/**
 * A screen that shows a test series' tests, PDFs and subjective papers, and starts a test.
 */
public interface TestTitleFragmentListener {
    void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList,
                      List<TestSubjectiveModel> testSubjectiveModelList);

    void setLayoutForNoConnection();

    void setView(TestSeriesModel testSeriesModel);

    void setView(NewQuizDataItem newQuizDataItem);

    void selectTestTitle(TestTitleModel testTitleModel);

    void setTestMode(int mode);

    void reattemptTest(TestTitleModel testTitleModel);

    void insertLead(String from);

    void loadingData(boolean isLoading);

    void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt);

    /**
     * Carries back the isReattempt flag given to getTestAttemptsCount, so the receiver can tell a
     * first attempt from a reattempt.
     */
    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt);

    void testAttemptCountFailure(TestTitleModel testTitleModel);

    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);

    boolean isTestPaperPresent(TestTitleModel testTitleModel);

    TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel);
}
