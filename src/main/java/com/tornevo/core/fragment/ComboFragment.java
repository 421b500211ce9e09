/*
 * Shows a vertical list of combos taken from ComboViewModel, with pull-to-refresh and a no-network
 * panel. onCreateView wires the views, passes the fragment to fetchCombos as its listener, and at
 * once shows whatever getCombo currently holds. Results can then come back through setCombos or
 * setLayoutForNoConnection, which swap the list and the panel. onResume shows the view model's
 * list again, and taps from the adapter reach the view model through setSelectedCombo.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ComboAdapter;
import com.tornevo.core.listener.ComboListener;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.viewmodel.ComboViewModel;

import java.util.List;

public class ComboFragment extends Fragment implements ComboListener {
    public static final String TAG = "ComboFragment";
    private RecyclerView comboList;
    private ComboAdapter comboAdapter;
    private ComboViewModel comboViewModel;
    /**
     * Holds this fragment so the anonymous refresh listener can pass the fragment to fetchCombos;
     * inside that listener, this would be the listener object.
     */
    private ComboFragment comboFragment;

    private LinearLayout noNetworkLayout;
    private SwipeRefreshLayout comboSwipeRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo, container, false);
        comboFragment = this;
        comboList = view.findViewById(R.id.combo_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        comboSwipeRefresh = view.findViewById(R.id.combo_swipe_refresh);

        comboViewModel = ViewModelProviders.of(this).get(ComboViewModel.class);
        // The fetch is started before the current list is shown, so the screen is filled right
        // away and can be filled again when the fetch delivers through setCombos.
        comboViewModel.fetchCombos(comboFragment);
        setCombos(comboViewModel.getCombo());

        comboSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped by setCombos or setLayoutForNoConnection, so a refresh
                // relies on one of them being called.
                comboViewModel.fetchCombos(comboFragment);
            }
        });

        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Shows the view model's list again on each resume, using the views bound in onCreateView.
        setCombos(comboViewModel.getCombo());

    }

    @Override
    public void setSelectedCombo(ComboModel comboModel) {
        comboViewModel.setSelectedCombo(comboModel);
    }

    @Override
    public void setCombos(List<ComboModel> comboList) {
        this.comboList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        comboSwipeRefresh.setRefreshing(false);
        // The fragment is passed as the adapter's listener, so item taps can come back through
        // setSelectedCombo.
        comboAdapter = new ComboAdapter(getActivity(), comboFragment, comboList);
        this.comboList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.comboList.setAdapter(comboAdapter);
        comboAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        // Stops the spinner and hides the list behind the no-network panel; the next setCombos
        // call reverses this.
        comboSwipeRefresh.setRefreshing(false);
        comboList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }
}
