/*
 * Formats byte counts as short readable sizes, stepping by 1024 per unit and printing one decimal
 * in English number format.
 */
package com.tornevo.core.utils;

import java.util.Locale;

/**
 * File helpers of the download lists.
 */
public class FileUtil {

    /** A byte count for reading, e.g. 512 B, 1.5 kB, 20.0 MB. */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"kB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // The loop divides at least once, so 1536 gives 1.5 kB, while 20971520 divides twice to
        // 20.0 MB; the unit check stops at TB, so larger values stay in TB.
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        return String.format(Locale.ENGLISH, "%.1f %s", value, units[unit]);
    }
}
