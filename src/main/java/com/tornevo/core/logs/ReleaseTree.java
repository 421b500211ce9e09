/*
 * A Timber tree that writes to android.util.Log. It drops the verbose, debug and info levels. Long
 * messages are split into pieces of at most 4000 characters, broken at newlines where possible.
 */
package com.tornevo.core.logs;

import android.util.Log;

import timber.log.Timber;

public class ReleaseTree extends Timber.Tree {
    private static final int MAX_LOG_LENGTH = 4000;

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (!isLoggable(priority)) {
            return;
        }

        //Message is shorter than the maximum allowed length
        if (message.length() < MAX_LOG_LENGTH) {
            if (priority == Log.ASSERT) {
                Log.wtf(tag, message);
            } else {
                Log.println(priority, tag, message);
            }
            return;
        }

        //Message is longer than the maximum allowed length, so we split it
        int i = 0;
        int length = message.length();
        while (i < length) {
            int newLine = message.indexOf('\n', i);
            newLine = newLine != -1 ? newLine : length;
            do {
                int end = Math.min(newLine, i + MAX_LOG_LENGTH);
                String part = message.substring(i, end);
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, part);
                } else {
                    Log.println(priority, tag, part);
                }
                i = end;
            } while (i < newLine);
            i++;
        }

    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // Among the standard Log levels, only WARN, ERROR and ASSERT pass.
        return priority != Log.VERBOSE && priority != Log.DEBUG && priority != Log.INFO;
    }
}
