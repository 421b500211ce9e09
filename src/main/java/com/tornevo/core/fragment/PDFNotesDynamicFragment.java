/*
 * Shows one category's PDF notes. newInstance stores the category in the arguments, onViewCreated
 * reads it back, and the static showNotes sets a vertical layout manager and fills the
 * RecyclerView from getPDFNotesDynamicList. showNotes keeps no fragment state, only the
 * RecyclerView and its context, so any screen holding a RecyclerView can call it.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.adapter.PDFNotesDynamicListAdapter;
import com.tornevo.core.databinding.FragmentPdfNotesDynamicBinding;
import com.tornevo.core.model.PDFNotesDynamicListResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/** The PDF notes of one category (argument "category"), a tab of PDFNotesDynamicActivity. */
public class PDFNotesDynamicFragment extends Fragment {
    private FragmentPdfNotesDynamicBinding binding;

    /**
     * Keeping the category in the arguments lets it survive when the system recreates the
     * fragment.
     */
    public static PDFNotesDynamicFragment newInstance(String category) {
        PDFNotesDynamicFragment fragment = new PDFNotesDynamicFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPdfNotesDynamicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, as the
        // no-argument constructor leaves it.
        showNotes(binding.list, requireArguments().getString("category"));
    }

    /** Lists the category's PDF notes in the list (also the home strip's category screen). */
    public static void showNotes(RecyclerView list, String category) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The page argument is always 0 here, so only that page of the category is requested.
        RetrofitClient.getInstance().getApi().getPDFNotesDynamicList(AppUtil.getHeadersWithAuth(), 0, category)
                .enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
                    @Override
                    public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                        // A missing body or data leaves the list without an adapter, and a failure
                        // is only logged; in both cases the list stays blank.
                        if (response.body() != null && response.body().getData() != null) {
                            list.setAdapter(new PDFNotesDynamicListAdapter(list.getContext(), response.body().getData()));
                        }
                    }

                    @Override
                    public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable t) {
                        Timber.e(t);
                    }
                });
    }
}
