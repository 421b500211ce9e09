/*
 * Supplies the downloads screen's pager with its two fragments and their tab titles, and hands
 * both fragments the same NewDownloadListener.
 */
package com.tornevo.core.viewpager;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.fragment.NewDownloadPdfFragment;
import com.tornevo.core.fragment.NewDownloadVideoFragment;
import com.tornevo.core.listener.NewDownloadListener;

/**
 * The two tabs of the downloads screen: videos (0) and PDFs (1).
 */
public class DownloadViewPagerAdapter extends FragmentPagerAdapter {
    private final Activity activity;
    private final NewDownloadListener newDownloadListener;

    public DownloadViewPagerAdapter(@NonNull FragmentManager fm, Activity activity, NewDownloadListener newDownloadListener) {
        super(fm);
        this.activity = activity;
        this.newDownloadListener = newDownloadListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the PDF fragment. FragmentPagerAdapter calls getItem
        // only when it has no fragment for that position yet, so each call here builds a new one.
        if (position == 0) {
            return new NewDownloadVideoFragment(newDownloadListener);
        }
        return new NewDownloadPdfFragment(newDownloadListener);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the activity's string resources, so they follow its locale.
        return activity.getString(position == 0 ? R.string.videos : R.string.pdfs);
    }
}
