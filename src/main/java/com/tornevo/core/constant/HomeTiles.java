/*
 * Fixed integer codes from 1 through 37, with no gaps or repeats, that name tile types so code can
 * compare or switch on them. Because each one is a static final int, the compiler inlines its
 * value into the code that uses it, so any code using a renumbered constant must be recompiled.
 */
package com.tornevo.core.constant;

public class HomeTiles {
    /**
     * Numbering starts at 1, so an unset int value of 0 matches no tile.
     */
    public static final int PAID_COURSES = 1;
    public static final int YOUTUBE_CLASS_ACTIVITY = 2;
    public static final int NAVIGATION_LIVE_CLASS_ACTIVITY = 3;
    public static final int TEST_SERIES = 4;
    public static final int STUDY_MATERIAL = 5;
    public static final int CURRENT_AFFAIRS = 6;
    public static final int DAILY_QUIZ = 7;
    public static final int QUIZ_SERIES = 8;
    /**
     * MY_TIMETABLE (9) is a separate code from TIMETABLE (31), and a switch must handle each one.
     */
    public static final int MY_TIMETABLE = 9;
    public static final int BLOG = 10;
    public static final int PREVIOUS_YEAR = 11;
    public static final int BOOKS = 12;
    public static final int JOB_ALERTS = 13;
    public static final int DISCUSSION = 14;
    /**
     * PDF_NOTES (15) and PDF_NOTES_DYNAMIC (35) are distinct codes.
     */
    public static final int PDF_NOTES = 15;
    public static final int CATEGORIZED_COURSES = 16;
    public static final int EBOOKS = 17;
    public static final int QR_CODE = 18;
    public static final int ONLY_BOOKS = 19;
    /**
     * PREVIOUS_YEAR_WITH_EXAMS (20) is a separate tile from PREVIOUS_YEAR (11).
     */
    public static final int PREVIOUS_YEAR_WITH_EXAMS = 20;
    public static final int SYLLABUS = 21;
    public static final int MOCK_TEST_PDF = 22;
    public static final int TELEGRAM_GROUP = 23;
    public static final int PEN_DRIVE_COURSES = 24;
    public static final int GOOGLE_DRIVE_COURSES = 25;
    public static final int TEACHERS = 26;
    public static final int CTET = 27;
    public static final int TABLE = 28;
    public static final int CLASS_6_10 = 29;
    public static final int ZOOM_CLASSES = 30;
    public static final int TIMETABLE = 31;
    public static final int FREE_PAID_COURSE = 32;
    public static final int AUDIO = 33;
    /**
     * TELEGRAM (34) differs from TELEGRAM_GROUP (23).
     */
    public static final int TELEGRAM = 34;
    public static final int PDF_NOTES_DYNAMIC = 35;
    public static final int LIVE_BATCH = 36;
    /**
     * 37 is the highest code in use. Codes must stay unique, because duplicate values would clash
     * as switch case labels.
     */
    public static final int CATEGORIZED_BOOKS = 37;
}
