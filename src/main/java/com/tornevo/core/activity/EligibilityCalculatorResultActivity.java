/*
 * Shows the eligibility results. Gson turns the JSON in the items extra into EligibilityListModel
 * objects, a RecyclerView lists them, and the no-data layout appears when the list is empty.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.R;
import com.tornevo.core.adapter.EligibilityResultAdapter;
import com.tornevo.core.model.EligibilityListModel;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/** The eligible courses and test series that EligibilityCalculatorActivity hands in as "items". */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.eligibilityListRecycler)
    RecyclerView eligibilityListRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator_result);
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the inflated layout.
        ButterKnife.bind(this);
        String items = getIntent().getStringExtra("items");
        // A missing extra becomes an empty list, and the anonymous TypeToken keeps the generic
        // element type that Gson needs.
        List<EligibilityListModel> list = items == null ? new ArrayList<>()
                : new Gson().fromJson(items, new TypeToken<List<EligibilityListModel>>() {}.getType());
        noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        eligibilityListRecycler.setLayoutManager(new LinearLayoutManager(this));
        eligibilityListRecycler.setAdapter(new EligibilityResultAdapter(this, list));
    }
}
