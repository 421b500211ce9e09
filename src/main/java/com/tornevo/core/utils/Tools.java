/*
 * Small static view helpers: Glide image loading from a URL or a resource, the YouTube thumbnail
 * URL for a video id, dp to pixel conversion, and a millisecond timestamp shown as a clock time.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * View helpers for the lists: image loading, YouTube thumbnails, dp sizes and chat times.
 */
public class Tools {

    /** Loads the image at the URL into the view. */
    public static void displayImageOriginal(Context context, ImageView imageView, String url) {
        try {
            // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on
            // disk, so revisiting a list reads from the cache.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } catch (Exception e) {
            // Glide refuses to load for an activity that is already destroyed.
            Timber.e(e, "Could not load %s", url);
        }
    }

    /** Shows a drawable resource, as the home tiles give their icons. */
    public static void displayImageOriginal(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /** The URL of the YouTube thumbnail of a video id. */
    public static String GetYoutubeThumbnail(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /** Converts dp to whole pixels with the screen's display metrics. */
    public static int dpToPx(Context context, int dp) {
        // For example, 8 dp on a screen of density 2.75 is 22 px; rounding rather than truncating
        // avoids losing a pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A chat message's posted-at time in milliseconds, as text, shown as "hh:mm aa". */
    public static String migrationTimeCheck(String postedAt) {
        // Parsing as a double first also accepts values such as "1.6E12" or ones with a fraction;
        // non-numeric text throws NumberFormatException and null throws NullPointerException.
        long millis = (long) Double.parseDouble(postedAt);
        // A 12-hour clock with an AM/PM marker, in the device locale and time zone.
        return new SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(new Date(millis));
    }
}
