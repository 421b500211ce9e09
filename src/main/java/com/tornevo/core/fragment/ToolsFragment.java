/*
 * Shows a fixed list of three tools and opens the fragment for the one the user picks.
 * ToolsAdapter gets this fragment as its ToolsListener, and addFragment swaps the chosen fragment
 * into the host activity's container.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ToolsAdapter;
import com.tornevo.core.listener.ToolsListener;
import com.tornevo.core.model.ToolsItem;

import java.util.ArrayList;
import java.util.List;

public class ToolsFragment extends Fragment implements ToolsListener {

    public static final String TAG = "ToolsFragment";
    RecyclerView toolsRecycler;
    List<ToolsItem> list;
    ToolsAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);
        toolsRecycler = view.findViewById(R.id.tools_recycler);

        list = new ArrayList<>();

        // The order of these adds is the order the rows appear on screen.
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico5, getString(R.string.bmi_calculator),false));
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico7, getString(R.string.body_fat),false));
        list.add(new ToolsItem(R.drawable.ic_tools_page_ico4, getString(R.string.water_reminder),false));

        mAdapter = new ToolsAdapter(getContext(), list, this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        toolsRecycler.setLayoutManager(mLayoutManager);
        toolsRecycler.setItemAnimator(new DefaultItemAnimator());
        toolsRecycler.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void addFragment(Fragment fragment) {
        // Replaces whatever is in the host's R.id.layout container; the transaction is not added
        // to the back stack. getActivity() must be non-null here, so this only works while the
        // fragment is attached.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.layout, fragment).commit();
    }
}
