/*
 * Shows the settings screen as a ViewPager with a single GeneralFragment page, held by this
 * fragment's child fragment manager.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;

import java.util.ArrayList;

public class SettingFragment extends Fragment {
    public SettingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewPager viewpager = view.findViewById(R.id.setting_tabs_viewPager);
        // The child fragment manager ties the page's lifecycle to this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new GeneralFragment());
        viewpager.setAdapter(adapter);
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragMentList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        void addFragment(Fragment fragment) {
            mFragMentList.add(fragment);
        }

        /**
         * Returns the first added page for any position. Because getCount is fixed at 1, only
         * position 0 is ever requested.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragMentList.get(0);
        }

        @Override
        public int getCount() {
            return 1;
        }

    }

}
