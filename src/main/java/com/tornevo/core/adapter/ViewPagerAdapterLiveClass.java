/*
 * Pages three live-class tabs in a fixed order: all classes, UPSC and Banking. The titles array
 * sets both the tab labels and the page count. setupRecyclerView takes one list of live classes,
 * gives the full list to the first tab and filtered lists to the other two, so one fetch fills
 * every tab. setupSwipeRefresh wires all three tabs to the list fragment passed at construction.
 * Both setup calls act on whatever fragments the adapter holds at that moment.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.fragment.FragmentLiveClassAllClasses;
import com.tornevo.core.fragment.FragmentLiveClassesBank;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.fragment.FragmentLiveClassesUpsc;
import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

public class ViewPagerAdapterLiveClass extends FragmentStatePagerAdapter {

    private String[] titles= {"All Classes", "UPSC", "Banking"};
    /**
     * The tab fragments are created once with the adapter, and getItem returns these same
     * instances; instantiateItem swaps in any instances the pager restores, so the setup calls
     * below reach the fragments that are on screen.
     */
    FragmentLiveClassAllClasses fragmentLiveClassAllClasses = new FragmentLiveClassAllClasses();
    FragmentLiveClassesUpsc fragmentLiveClassesUpsc = new FragmentLiveClassesUpsc();
    FragmentLiveClassesBank fragmentLiveClassesBank = new FragmentLiveClassesBank();
    FragmentLiveClassesList fragmentLiveClassesList;

    /**
     * The behavior flag goes to FragmentStatePagerAdapter and controls how the pager reports the
     * visible page's lifecycle; the other constructor uses the library default.
     */
    public ViewPagerAdapterLiveClass(@NonNull FragmentManager fm, int behavior, FragmentLiveClassesList fragment) {
        super(fm, behavior);
        fragmentLiveClassesList = fragment;
    }

    public ViewPagerAdapterLiveClass(@NonNull FragmentManager fm, FragmentLiveClassesList fragment) {
        super(fm);
        fragmentLiveClassesList = fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 2 match the titles array, and getCount keeps the pager from asking for a
        // higher position.
        switch(position) {
            case 0:
                return fragmentLiveClassAllClasses;
            case 1:
                return fragmentLiveClassesUpsc;
            case 2:
                return fragmentLiveClassesBank;
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class returns either a fragment restored from saved state or the one getItem
        // returned. The cast for each position relies on getItem using the same order as this
        // switch.
        Object item = super.instantiateItem(container, position);
        switch(position) {
            case 0:
                fragmentLiveClassAllClasses = (FragmentLiveClassAllClasses) item;
                break;
            case 1:
                fragmentLiveClassesUpsc = (FragmentLiveClassesUpsc) item;
                break;
            case 2:
                fragmentLiveClassesBank = (FragmentLiveClassesBank) item;
                break;
        }
        return item;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    public void setupRecyclerView(ArrayList<ModelLiveClassesData> modelList, FragmentLiveClassesList fragment) {
        fragmentLiveClassAllClasses.setRecyclerViewAllClasses(modelList, fragment);
        // The UPSC and Banking tabs get new lists, while the all-classes tab receives the caller's
        // list itself.
        fragmentLiveClassesUpsc.setRecyclerViewUpsc(getUpscModelData(modelList), fragment);
        fragmentLiveClassesBank.setRecyclerViewBank(getBankingModelData(modelList), fragment);
    }

    public void setupSwipeRefresh() {
        fragmentLiveClassAllClasses.setSwipeRefresh(fragmentLiveClassesList);
        fragmentLiveClassesUpsc.setSwipeRefresh(fragmentLiveClassesList);
        fragmentLiveClassesBank.setSwipeRefresh(fragmentLiveClassesList);
    }

    private ArrayList<ModelLiveClassesData> getUpscModelData (ArrayList<ModelLiveClassesData> modelList) {
        ArrayList<ModelLiveClassesData> upscList = new ArrayList<>();
        for (ModelLiveClassesData model : modelList) {
            // The match is exact and case-sensitive, and getExam must not return null for any
            // model. For example, exams "UPSC", "upsc" and "Banking" give a one-item list here.
            if (model.getExam().equals("UPSC")) {
                upscList.add(model);
            }
        }
        return upscList;
    }

    private ArrayList<ModelLiveClassesData> getBankingModelData (ArrayList<ModelLiveClassesData> modelList) {
        ArrayList<ModelLiveClassesData> bankList = new ArrayList<>();
        for (ModelLiveClassesData model : modelList) {
            // Only "Banking" models are kept, in their original order, and an empty input gives an
            // empty list.
            if (model.getExam().equals("Banking")) {
                bankList.add(model);
            }
        }
        return bankList;
    }
}
