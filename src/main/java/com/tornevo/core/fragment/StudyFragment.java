/*
 * Hosts a tabbed pager of study screens under a heading set from the books string. onViewCreated
 * fills the tab-title list, reads the cached store list, starts a network refresh of that cache,
 * and then sets a PagerAdapter that maps each title to a child fragment through getFragment. The
 * title list drives the page count, the page titles and the fragment each page gets, so it must be
 * filled before the adapter is set. The cache is a JSON string in the app preferences under
 * STORE_LIST_DATA, and fetchProducts writes it.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.retrofit.Api;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class StudyFragment extends Fragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter mAdapter;
    /**
     * Tab titles in display order; index i is both the title of page i and the input getFragment
     * uses to build it.
     */
    public ArrayList<String> fragments;
    private TextView title;
    private Type type;
    private Api api;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tabLayout = view.findViewById(R.id.study_tabs);
        viewPager = view.findViewById(R.id.study_tabs_viewPager);
        title = view.findViewById(R.id.textStudyMaterial);

        sharedpreferences = AppUtil.getAppPreferences(getActivity());
        editor = sharedpreferences.edit();

        api = RetrofitClient.getInstance().getApi();

        fragments = new ArrayList<>();
        populateFragmentList();

        title.setText(getResources().getString(R.string.books));
        getProducts();
        fetchProducts();
        mAdapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);

        // Keeps every page except the current one alive off screen. With 3 tabs the limit is 2;
        // with 1 or 0 tabs it stays at 1, the smallest value ViewPager accepts.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

    }

    public void getProducts() {
        // The anonymous TypeToken subclass captures List<ProductDataItem> so Gson can build a
        // typed list.
        type = new TypeToken<List<ProductDataItem>>() {
        }.getType();
        // With nothing cached, getString returns the null default and Gson's fromJson returns
        // null, so items is null on first run.
        List<ProductDataItem> items = new Gson().fromJson(sharedpreferences.getString("STORE_LIST_DATA", null), type);
        if (items != null) {
            Timber.e("true");
        }
    }

    public void fetchProducts() {
        // Offline, no call is queued and the cache keeps its last value.
        if (AppUtil.isNetworkAvailable(getActivity())) {

            api.getProducts().enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Only a successful response with a body overwrites the cache, and commit
                        // writes it synchronously. Failures leave the cache unchanged.
                        editor.putString("STORE_LIST_DATA", new Gson().toJson(response.body().getData()));
                        editor.commit();
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {

                }
            });

        } else {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }

    }

    private void populateFragmentList() {
        fragments.add("Books");
        fragments.add("Notes");
        fragments.add("E-Books");

    }

    /**
     * Matches tab titles case-insensitively; any title not listed, including "E-Books", falls
     * through to BooksFragment, the e-book list.
     */
    private Fragment getFragment(int position) {
        String frName = fragments.get(position);
        if (frName.equalsIgnoreCase("Notes")) {
            return new ClassNotesFragment();
        } else if (frName.equalsIgnoreCase("Syllabus")) {
            return new SyllabusFragment();
        } else if (frName.equalsIgnoreCase("Books")) {
            return new StoreFragment();
        }else if (frName.equalsIgnoreCase("Books")) {
            return new StoreFragment();
        }else {
            return new BooksFragment();
        }
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the other pages kept alive stay at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter first looks for an existing fragment by tag, so this runs only
            // when a page has no fragment yet.
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }
    }

}
