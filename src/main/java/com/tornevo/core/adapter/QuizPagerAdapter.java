/*
 * Keeps two parallel lists, fragments and titles, for a tabbed pager. They stay the same length
 * because addFragment always appends to both.
 */
package com.tornevo.core.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs built by the caller: each addFragment call appends one page and its title, in order.
 * getItem returns the very instances that were added.
 */
public class QuizPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Index i here belongs with index i in titleList.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    public QuizPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The pager throws if the count changes without notifyDataSetChanged. So add every page before
     * attaching the adapter, or notify afterwards.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the title at the same index as getItem; an index out of range throws
        // IndexOutOfBoundsException.
        return titleList.get(position);
    }
}
