/*
 * Hosts the downloads screen: a tab layout bound to a view pager whose pages come from
 * DownloadViewPagerAdapter, opening on the tab given to the constructor. Before the pager is set
 * up it checks the save directory and, when that holds files and the view model has saved video or
 * PDF download entries, moves those files in the background behind a please-wait dialog.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornevo.core.R;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.listener.NewDownloadListener;
import com.tornevo.core.model.DownloadType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewpager.DownloadViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

public class NewDownloadFragment extends CustomFragment implements NewDownloadListener {
    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Activity mainActivity;
    private DownloadViewPagerAdapter downloadViewPagerAdapter;
    /**
     * Index of the page selected first; 0 when built with the no-argument constructor.
     */
    private int tab = 0;
    private NewDownloadFragment newDownloadFragment;

    private NewDownloadViewModel newDownloadViewModel;

    public NewDownloadFragment() {
    }

    public NewDownloadFragment(int tab) {
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_download, container, false);
        // Fills the @BindView fields, which are null until this runs, so it must come before any
        // use of heading, tabLayout or viewPager.
        ButterKnife.bind(this, view);
        newDownloadFragment = this;
        mainActivity = getActivity();

        newDownloadViewModel = ViewModelProviders.of(this).get(NewDownloadViewModel.class);

        downloadViewPagerAdapter = new DownloadViewPagerAdapter(getChildFragmentManager(), mainActivity, newDownloadFragment);

        initiateMigration();

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(downloadViewPagerAdapter);
        // Keeps two pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(tab);

        return view;
    }

    private void initiateMigration(){
        File file = new File(AppUtil.getSaveDir());
        // Migration runs only when the save directory exists and lists at least one file; a null
        // result from list() is treated as empty.
        if(file.isDirectory()) {
            String[] files = file.list();
            if(files != null && files.length != 0) {
                Timber.e(Arrays.toString(files));
                // The combined list only checks that at least one entry exists; the background
                // task reads both lists again.
                ArrayList itemsToMove = new ArrayList<>();
                itemsToMove.addAll(newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST"));
                itemsToMove.addAll(newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST"));

                if(!AppUtil.isNullOrEmpty(itemsToMove)) {
                    // The host activity must be a CustomAppCompatActivity, or the cast throws
                    // ClassCastException.
                    final CustomAppCompatActivity activity = (CustomAppCompatActivity) getActivity();
                    activity.showPleaseWaitDialog();
                    // The move runs off the main thread; the activity is captured beforehand, so
                    // it stays usable if the fragment is detached meanwhile.
                    AsyncTask.execute(() -> {
                        AppUtil.migrateDownloadedFiles(activity, newDownloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST"), DownloadType.VIDEO);
                        AppUtil.migrateDownloadedFiles(activity, newDownloadViewModel.getNewDownloadModelList("PDF_DOWNLOAD_LIST"), DownloadType.PDF);

                        activity.dismissPleaseWaitDialog();
                    });
                }
            }
        }
    }

}
