/*
 * Shows book categories supplied by StoreViewModel and opens a sub-category screen for the tapped
 * category. onCreateView inflates the view binding, then asks the view model for data, passing
 * this fragment as the BookListener that receives setCategories. A null list shows the no-item
 * layout; otherwise a new adapter is built with this fragment as its click listener. A tap
 * replaces fragment_container with SubCategoryBookFragment under the back-stack name
 * "SubCategory".
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CategorizedBookAdapter;
import com.tornevo.core.databinding.CategorizedBookFragmentLayoutBinding;
import com.tornevo.core.listener.BookListener;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class CategorizedBookFragment extends CustomFragment implements BookListener{
    private Context context;
    private CategorizedBookFragmentLayoutBinding binding;
    private StoreViewModel viewModel;
    private CategorizedBookAdapter adapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = CategorizedBookFragmentLayoutBinding.inflate(inflater, container, false);
        this.viewModel = ViewModelProviders.of(this).get(StoreViewModel.class);
        // The binding must be assigned before this call, because setCategories reads it once the
        // view model delivers data.
        this.viewModel.getCategorizedBooks(this);
        return this.binding.getRoot();
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> list) {
        // An empty but non-null list also takes this branch, so it shows an empty recycler rather
        // than the no-item layout.
        if (list != null) {
            binding.noItemLayout.setVisibility(View.GONE);
            binding.categorizedBookRecycler.setVisibility(View.VISIBLE);
            this.adapter = new CategorizedBookAdapter(list,this);
            // Uses the context stored by onAttach, which is null after onDetach.
            binding.categorizedBookRecycler.setLayoutManager(new LinearLayoutManager(this.context));
            binding.categorizedBookRecycler.setHasFixedSize(true);
            binding.categorizedBookRecycler.setAdapter(this.adapter);
        } else {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.categorizedBookRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> list) {

    }

    @Override
    public void onCategoryClick(String category) {
        SubCategoryBookFragment fragment = new SubCategoryBookFragment();
        Bundle bundle = new Bundle();
        // SubCategoryBookFragment receives the category through its arguments under the key
        // "category".
        bundle.putString("category",category);
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().addToBackStack("SubCategory").replace(R.id.fragment_container,fragment).commit();
    }

    @Override
    public void onSubCategoryClick(String subCategory) {

    }
}
