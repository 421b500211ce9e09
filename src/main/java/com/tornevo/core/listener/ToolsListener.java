/*
 * One method; the caller builds the Fragment and the host adds it.
 */
package com.tornevo.core.listener;

import androidx.fragment.app.Fragment;

/** The tools screen's host: shows a chosen tool's fragment in place of the menu. */
public interface ToolsListener {
    void addFragment(Fragment fragment);
}
