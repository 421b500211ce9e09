/*
 * Shows downloaded content in two tabs, videos first and PDFs second, and each tab's page receives
 * this fragment's own arguments. onViewCreated first links the tab strip to the pager, then reads
 * the optional url, title and type from the arguments, and then builds the pager.
 * FetchDataFromBundle must run before SetUpPager, because the type it reads decides which tab is
 * selected first.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizPagerAdapter;
import com.google.android.material.tabs.TabLayout;

public class DownloadsTabFragment extends Fragment {

    public static final String TAG = "DownloadsTabFragment";
    public String url;
    public String title;
    /**
     * This stays null unless the arguments carry a "type" key; any non-null value, even an empty
     * string, opens on the PDFs tab.
     */
    public String type = null;
    private TabLayout tabLayout;
    private ViewPager pager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_downloads_tab, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pager=view.findViewById(R.id.download_pager);
        tabLayout=view.findViewById(R.id.download_tabs);
        // The tab strip is linked before the pager has an adapter; the tabs are filled from the
        // adapter's page titles once setAdapter runs in SetUpPager.
        tabLayout.setupWithViewPager(pager);

        FetchDataFromBundle(getArguments());
        SetUpPager();

    }

    void SetUpPager()
    {
        QuizPagerAdapter pagerAdapter=new QuizPagerAdapter(getChildFragmentManager());

        DownloadsClassesFragment downloadsClassesFragment = new DownloadsClassesFragment();
        // Both pages get the arguments this fragment was given, so they see the same url, title
        // and type keys.
        downloadsClassesFragment.setArguments(getArguments());

        DownloadPDFsFragment downloadPDFsFragment = new DownloadPDFsFragment();
        downloadPDFsFragment.setArguments(getArguments());

        pagerAdapter.addFragment(downloadsClassesFragment,getActivity().getResources().getString(R.string.videos));
        pagerAdapter.addFragment(downloadPDFsFragment,getActivity().getResources().getString(R.string.pdfs));

        // With only two pages, a limit of 2 keeps both of them created while the user switches
        // between tabs.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pagerAdapter);

        // Index 1 is the PDFs tab because pages are added in the order videos, then PDFs.
        if (type != null) tabLayout.selectTab(tabLayout.getTabAt(1));
    }
    void FetchDataFromBundle(Bundle bundle)
    {
        // Without arguments, url and title stay null and type keeps its null default.
        if (bundle == null) return;

        if(bundle.containsKey("url"))
        {
            url=bundle.getString("url");
        }

        if(bundle.containsKey("title"))
        {
            title=bundle.getString("title");
        }

        if(bundle.containsKey("type"))
        {
            type=bundle.getString("type");
        }
    }
}
