/*
 * Shows one subjective paper as swipeable tabs. The paper selected in TestSeriesViewModel is
 * copied into this activity's TestSubjectiveViewModel, and a ViewPager2 adapter is built whose tab
 * count depends on the fetched result. The tab fragments call back through TestSubjectiveListener
 * to change tabs or to report an upload. A successful upload rebuilds the tabs, which lets a newly
 * available result add the third tab.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTestSubjectiveBinding;
import com.tornevo.core.fragment.TestSubjectiveDownloadFragment;
import com.tornevo.core.fragment.TestSubjectiveResultFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadFragment;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

/**
 * The subjective paper selected in TestSeriesViewModel: download and upload tabs, and the result
 * tab once the user has one.
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements TestSubjectiveListener {
    private ActivityTestSubjectiveBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSubjectiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        testSubjectiveViewModel = ViewModelProviders.of(this).get(TestSubjectiveViewModel.class);
        // The selection must be copied into TestSubjectiveViewModel before the next line reads its
        // title from there.
        testSubjectiveViewModel.setSelectedTestSubjective(ViewModelProviders.of(this).get(TestSeriesViewModel.class).getSelectedTestSubjective());
        binding.name.setText(testSubjectiveViewModel.getSelectedTestSubjective().getTitle());
        showTabs();
    }

    private void showTabs() {
        // A fresh adapter is set on every emission of the result, so the number of tabs always
        // follows the latest value.
        testSubjectiveViewModel.fetchTestSubjectiveResult().observe(this, result -> binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is download and 1 is upload; any higher position, which can only be 2
                // when a result exists, is the result tab.
                if (position == 0) {
                    return new TestSubjectiveDownloadFragment(TestSubjectiveActivity.this);
                }
                return position == 1 ? new TestSubjectiveUploadFragment(TestSubjectiveActivity.this) : new TestSubjectiveResultFragment(TestSubjectiveActivity.this);
            }

            @Override
            public int getItemCount() {
                // A null result gives 2 tabs (download, upload), and a non-null result gives 3,
                // adding the result tab.
                return result == null ? 2 : 3;
            }
        }));
    }

    @Override
    public void setTabPosition(int position) {
        // Passing false jumps straight to the tab without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(position, false);
    }

    @Override
    public void subjectiveTestUploaded(boolean uploaded) {
        // The please-wait dialog is dismissed whether or not the upload worked.
        dismissPleaseWaitDialog();
        // A failed upload is reported with the no-internet message.
        Toast.makeText(this, getString(uploaded ? R.string.test_submitted : R.string.no_internet_), Toast.LENGTH_SHORT).show();
        if (uploaded) {
            // Only a successful upload fetches the result again and rebuilds the tabs.
            showTabs();
        }
    }
}
