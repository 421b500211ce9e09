/*
 * Builds localized texts for a download row: the time left picks hours and minutes, minutes and
 * seconds, or seconds alone, and the speed reuses FileUtil's size format.
 */
package com.tornevo.core.utils;

import android.content.Context;

import com.tornevo.core.R;

/**
 * Texts of a running download's row: its time left and its speed.
 */
public class Utils {

    public static String getETAString(Context context, long etaInMilliSeconds) {
        long seconds = etaInMilliSeconds / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        // For 3,725,000 ms, 3725 s gives 1 h 2 min; 125,000 ms gives 2 min 5 s; 45,000 ms falls
        // through to 45 s.
        if (hours > 0) {
            return context.getString(R.string.download_eta_hrs, hours, minutes);
        } else if (minutes > 0) {
            return context.getString(R.string.download_eta_min, minutes, seconds % 60);
        }
        return context.getString(R.string.download_eta_sec, seconds);
    }

    public static String getDownloadSpeedString(Context context, long downloadedBytesPerSecond) {
        return context.getString(R.string.download_speed, FileUtil.formatFileSize(downloadedBytesPerSecond));
    }
}
