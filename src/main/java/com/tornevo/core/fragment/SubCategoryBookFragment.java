/*
 * Lists the sub-categories of one book category and opens a filtered store list when one is
 * picked. onViewCreated reads the "category" argument and asks StoreViewModel for its
 * sub-categories. The answer comes back through setSubCategories, which fills the recycler or
 * shows the no-item layout. A sub-category click builds a StoreFragment whose bundle holds both
 * the category and the chosen sub-category, which sends that fragment down its filtered-books
 * path.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SubCategoryBookAdapter;
import com.tornevo.core.databinding.SubcategoryBookFragmentBinding;
import com.tornevo.core.listener.BookListener;
import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

public class SubCategoryBookFragment extends CustomFragment implements BookListener {

    public SubCategoryBookFragment() {
    }

    private Context context;
    private String category;
    private SubcategoryBookFragmentBinding binding;
    private SubCategoryBookAdapter adapter;
    private StoreViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = SubcategoryBookFragmentBinding.inflate(inflater, container, false);
        // Scoped to this fragment, unlike the activity-scoped instance StoreFragment gets, so the
        // two fragments do not share one view model.
        viewModel = ViewModelProviders.of(this).get(StoreViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Kept in a field because onSubCategoryClick puts it in the bundle for the next screen.
        category = getArguments().getString("category");

        viewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void setCategories(List<CategorizedBookDataModel> categories) {
    }

    @Override
    public void setSubCategories(List<SubCategoryDataModel> subCategories) {

        // Only null counts as no data; an empty list still shows an empty recycler.
        if (subCategories != null) {

            binding.noItemLayout.setVisibility(View.GONE);
            binding.subCategorizedBookRecycler.setVisibility(View.VISIBLE);

            // The adapter and layout manager are set again on every delivery, so a repeat call
            // replaces the list.
            adapter = new SubCategoryBookAdapter(subCategories, this);
            binding.subCategorizedBookRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.subCategorizedBookRecycler.setHasFixedSize(true);
            binding.subCategorizedBookRecycler.setAdapter(adapter);

        } else {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.subCategorizedBookRecycler.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCategoryClick(String category) {
    }

    @Override
    public void onSubCategoryClick(String subCategory) {
        StoreFragment storeFragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("subCategory", subCategory);
        storeFragment.setArguments(bundle);
        // Replaces this fragment in fragment_container and records the transaction on the back
        // stack, so Back returns to this sub-category list.
        getFragmentManager().beginTransaction()
                .addToBackStack("NewStoreFragment")
                .replace(R.id.fragment_container, storeFragment)
                .commit();
    }
}
