/*
 * Plain holder whose public fields are set directly. The section list starts empty, not null, so
 * callers can add sections right away.
 */
package com.tornevo.core.communication;

import java.util.ArrayList;

/**
 * Whole-test result totals: marks, score, question counts, time spent in seconds and the
 * per-section breakdown.
 */
public class OverviewEntity {

    /**
     * total and score are doubles, so they can hold fractional marks.
     */
    public double total;

    public double score;

    public int correct;

    public int incorrect;

    public int unattempted;

    public long totalTimeConsumed;

    public long correctAnswerTimeConsumed;

    public long wrongAnswerTimeConsumed;

    public long unAttemptedAnswerTimeConsumed;

    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
}
