/*
 * Supplies one ViewPager page per subcategory and always puts a page titled "All" first. Each
 * constructor copies the caller's subcategories after that leading entry. Before copying, it
 * removes any entry whose type matches "all" ignoring case, so "All" appears only once. getItem
 * builds a new fragment for each position and passes it the category and that page's subcategory
 * type in its argument bundle. The Google Drive flag decides which fragment class is built.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.fragment.CourseSubCategoryFragment;
import com.tornevo.core.fragment.GDCourseSubCategoryFragment;
import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryViewPagerAdapter extends FragmentStatePagerAdapter {

    List<SubCategoryType> subCategoryType = new ArrayList<>();
    FragmentManager fm;
    String category = "";
    Boolean isGoogleDrive;

    public CourseSubCategoryViewPagerAdapter(FragmentManager fm, List<SubCategoryType> subCategoryType, String category) {
        super(fm);
        this.fm = fm;
        // Only the first case-insensitive "all" match is found, and it is removed from the list
        // the caller passed in, so the caller's own list loses that entry too. Example: [Maths,
        // ALL, Art] becomes the pages All, Maths, Art.
        SubCategoryType subCategoryType1 = containsAll(subCategoryType);
        this.subCategoryType.add(new SubCategoryType("All"));
        if (subCategoryType1 != null){
            subCategoryType.remove(subCategoryType1);
        }
        this.subCategoryType.addAll(subCategoryType);
        this.category = category;
    }

    public CourseSubCategoryViewPagerAdapter(FragmentManager fm, List<SubCategoryType> subCategoryType, String category,Boolean isGoogleDrive) {
        super(fm);
        this.fm = fm;
        // Only this constructor sets the flag. The three-argument one leaves it null, which
        // getItem treats the same as false and so builds CourseSubCategoryFragment.
        this.isGoogleDrive = isGoogleDrive;
        SubCategoryType subCategoryType1 = containsAll(subCategoryType);
        this.subCategoryType.add(new SubCategoryType("All"));
        if (subCategoryType1 != null){
            subCategoryType.remove(subCategoryType1);
        }
        this.subCategoryType.addAll(subCategoryType);
        this.category = category;
    }

    private SubCategoryType containsAll(List<SubCategoryType> subCategoryType1) {
        for (SubCategoryType subCategoryType2 : subCategoryType1) {
            if (subCategoryType2.getType().equalsIgnoreCase("all")) {
                return subCategoryType2;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        Fragment fragment;
        if (isGoogleDrive == null || !isGoogleDrive) {
            fragment = new CourseSubCategoryFragment();
        }else {
            fragment = new GDCourseSubCategoryFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        // Position 0 always passes "All" as the subcategory, because the constructors put that
        // entry first.
        bundle.putString("sub_category", subCategoryType.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return subCategoryType.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subCategoryType.get(position).getType();
    }

}
