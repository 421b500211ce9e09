/*
 * Turns an exam-special class's video link into a YouTube thumbnail URL by pulling the video id
 * out with one regular expression.
 */
package com.tornevo.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for the exam-special classes, whose links are YouTube video links.
 */
public class EPUtils {

    /** The id after "youtu.be/", "watch?v=" or "embed/"; a link with none of these is taken as the id. */
    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|watch\\?v=|embed/)([^#&?/]+)");

    /** The URL of the YouTube thumbnail of a video link. */
    public static String getThumb(String link) {
        Matcher matcher = VIDEO_ID.matcher(link);
        // find takes the first match, and the id stops at #, &, ? or /, so a link ending in
        // watch?v=abc123&t=5 gives abc123.
        String videoId = matcher.find() ? matcher.group(1) : link;
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }
}
