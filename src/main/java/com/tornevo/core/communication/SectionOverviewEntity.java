/*
 * Plain holder with public fields set directly; sectionName labels the section, and the counts and
 * times match those of OverviewEntity for one section.
 */
package com.tornevo.core.communication;

/**
 * Per-section result totals of a test: question counts and time spent, in seconds.
 */
public class SectionOverviewEntity {

    public String sectionName;

    public int correct;

    public int incorrect;

    public int unattempted;

    public long totalTimeConsumed;

    public long correctAnswerTimeConsumed;

    public long wrongAnswerTimeConsumed;

    public long unAttemptedAnswerTimeConsumed;
}
