/*
 * Runs fragment transactions on the support fragment manager of the activity that the given
 * context is cast to. Adding puts the fragment on the back stack, replacing does not, and popping
 * undoes the newest back stack entry. Each commit is only scheduled, so the fragment is not yet
 * attached when the call returns.
 */
package com.tornevo.core.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Adds, replaces and pops fragments in the activity behind a context, which must be a
 * FragmentActivity.
 */
public class FragmentHelper {

    /** Adds the fragment into the container under the tag and puts it on the back stack. */
    public static void AddFragment(Context context, int containerId, Fragment fragment, String tag) {
        getFragmentManager(context).beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Replaces what the container shows with the fragment, tagged with the tag, off the back stack. */
    public static void ReplaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        getFragmentManager(context).beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }

    /** Goes back to the previous back stack entry. */
    public static void PopBackStack(Context context) {
        getFragmentManager(context).popBackStack();
    }

    private static FragmentManager getFragmentManager(Context context) {
        // Throws ClassCastException when the context is not a FragmentActivity, for example an
        // application context.
        return ((FragmentActivity) context).getSupportFragmentManager();
    }
}
