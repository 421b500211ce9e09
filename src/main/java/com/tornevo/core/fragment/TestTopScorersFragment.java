/*
 * Shows the top scorers for one id. onCreate reads the id, then asks TestViewModel to fetch the
 * scorers, passing this fragment as the listener that receives them. The view starts in its empty
 * state, and setList switches to the RecyclerView only when a non-empty list arrives.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TopScorerAdapter;
import com.tornevo.core.listener.TopScorerListener;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.List;

public class TestTopScorersFragment extends Fragment implements TopScorerListener {

    TopScorerAdapter mAdapter;
    RecyclerView recyclerView;
    SharedPreferences sPref;

    String id;

    LinearLayout noItems;

    TestViewModel testViewModel;

    /**
     * The id is kept in the arguments too, so a fragment recreated by the system through the
     * no-argument constructor reads it back in onCreate.
     */
    public TestTopScorersFragment(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }
    /**
     * Used when the system recreates the fragment; the id then comes only from the arguments
     * bundle read in onCreate.
     */
    public TestTopScorersFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the field's current value when the bundle has no "id" entry.
            id = getArguments().getString("id", id);
        }
        testViewModel = ViewModelProviders.of(this).get(TestViewModel.class);
        // The fetch starts before onCreateView has run, so the views it will fill do not exist yet
        // at this point.
        testViewModel.fetchTopScorers(id,this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_top_scorers, container, false);

        sPref = AppUtil.getAppPreferences(getActivity());
        recyclerView = view.findViewById(R.id.top_scorers);
        noItems = view.findViewById(R.id.no_items);

        // Empty state is the default until setList gets a non-empty list.
        noItems.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // Logs the cached top-scorer list from app preferences, or an empty string if none is
        // stored.
        Log.e("TopScorers:",sPref.getString("TOP_SCORERS_LIST","").toString());

        return view;
    }

    @Override
    public void setList(List<TopScorerItem> topScorers) {

        // topScorers must not be null; an empty list goes to setEmptyList instead.
        if(!topScorers.isEmpty()){
            noItems.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Each non-empty result replaces the adapter and layout manager entirely.
            mAdapter = new TopScorerAdapter(getContext(), topScorers);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }else{
            setEmptyList();
        }

    }

    @Override
    public void setEmptyList() {
        recyclerView.setVisibility(View.GONE);
        noItems.setVisibility(View.VISIBLE);
    }
}
