/*
 * Shows a list of concepts for one course, subject and topic taken from the launching intent, in a
 * window that cannot be captured. The activity asks AllConceptViewModel for the data through
 * refresh and passes itself as the AllConceptListener. The view model answers by calling setView
 * with the list or setLayoutForNoResult with a message. The first load and every pull-to-refresh
 * both go through refresh, so the spinner, the list and the message panel always move through the
 * same loading, shown or message states.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.PaidCourseConceptAdapter;
import com.tornevo.core.databinding.ActivityAllConceptBinding;
import com.tornevo.core.listener.AllConceptListener;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.viewmodel.AllConceptViewModel;

import java.util.List;

public class AllConceptActivity extends CustomAppCompatActivity implements AllConceptListener {

    /**
     * Read once from the intent in onCreate, then reused by every refresh and handed to each new
     * adapter; a missing extra stays null and is passed on as null.
     */
    String courseid,subjectid,topicid;
    private ActivityAllConceptBinding binding;

    private PaidCourseConceptAdapter mAdapter;
    private AllConceptViewModel allConceptViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and blanks it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = ActivityAllConceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar.maintoolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        allConceptViewModel = ViewModelProviders.of(this).get(AllConceptViewModel.class);

       Intent intent = getIntent();
        courseid = intent.getStringExtra("courseid");
        subjectid = intent.getStringExtra("subjectid");
        topicid = intent.getStringExtra("topicid");
        binding.allConceptRcv.setHasFixedSize(true);
        binding.allConceptRcv.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the ids and the layout manager are set, because refresh sends the ids and
        // setView needs the RecyclerView ready.
        refresh();
        binding.allConceptRefresh.setOnRefreshListener(this::refresh);
   }

    @Override
    public void refresh() {
        // Hides both the list and the message panel, so only the spinner shows until the view
        // model calls one of the two listener methods.
        binding.allConceptRefresh.setRefreshing(true);
        binding.allConceptRcv.setVisibility(View.GONE);
        binding.noInternet.noNetworkLayout.setVisibility(View.GONE);
        allConceptViewModel.fetchAllConcepts(courseid,subjectid,topicid,this);
    }

    @Override
    public void setView( List<AllConceptModel> allConcept) {
        binding.allConceptRefresh.setRefreshing(false);
        // A new adapter is built for each result, so a refresh replaces the whole list rather than
        // merging into the old one.
        mAdapter = new PaidCourseConceptAdapter(AllConceptActivity.this, allConcept,courseid,subjectid,topicid);
        binding.allConceptRcv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        binding.noInternet.noNetworkLayout.setVisibility(View.GONE);
        binding.allConceptRcv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        binding.allConceptRefresh.setRefreshing(false);
        binding.noInternet.noNetworkLayout.setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setText(message);
        binding.allConceptRcv.setVisibility(View.GONE);
    }
}
