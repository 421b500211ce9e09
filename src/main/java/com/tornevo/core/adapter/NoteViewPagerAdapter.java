/*
 * Supplies one NoteFragment page per note category in the given list, in list order. Every getItem
 * call builds a new fragment for that position's category. FragmentStatePagerAdapter keeps only
 * saved state for pages it has destroyed and calls getItem again when such a page returns.
 */
package com.tornevo.core.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.fragment.NoteFragment;
import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public class NoteViewPagerAdapter extends FragmentStatePagerAdapter{
    ArrayList<NoteCategoryModel> noteCategoryModelArrayList;
    Context context;

    public NoteViewPagerAdapter(Context context, FragmentManager fm, ArrayList<NoteCategoryModel> noteCategoryModelArrayList) {
        super(fm);
        this.context = context;
        this.noteCategoryModelArrayList = noteCategoryModelArrayList;
    }

    @Override
    public int getCount() {
        // The page count follows the list's size at the moment it is asked, so changes to the list
        // need the pager to be notified.
        return noteCategoryModelArrayList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The category value goes straight into the fragment's constructor rather than into an
        // arguments bundle.
        return new NoteFragment(noteCategoryModelArrayList.get(position).getCategory());
    }
}
