/*
 * Lists PDF entries by title, beside the series logo. Tapping view first reports the PDF URL
 * through insertLead, then starts PdfViewerActivity with the title, save flag and URL as extras.
 * The series model is optional; when it is null, no logo is loaded. Both constructors build the
 * same adapter.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.ElementTestPdfBinding;
import com.tornevo.core.listener.TestTitleFragmentListener;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Rows of a test series' PDFs; view opens the PDF viewer and tells the screen which PDF was opened.
 */
public class TestPdfAdapter extends RecyclerView.Adapter<TestPdfAdapter.ViewHolder> {

    private final Activity activity;
    private final TestTitleFragmentListener testTitleFragmentListener;
    /**
     * Kept by reference and must be non-null; an empty list gives no rows.
     */
    private final List<TestPdfModel> testPdfModelList;
    /**
     * May be null; it is used only for the row logo.
     */
    private final TestSeriesModel testSeriesModel;

    public TestPdfAdapter(Activity activity, TestTitleFragmentListener testTitleFragmentListener, List<TestPdfModel> testPdfModelList, TestSeriesModel testSeriesModel) {
        this.activity = activity;
        this.testTitleFragmentListener = testTitleFragmentListener;
        this.testPdfModelList = testPdfModelList;
        this.testSeriesModel = testSeriesModel;
    }

    /** From a purchased course, where every PDF is the user's. */
    public TestPdfAdapter(Activity activity, TestTitleFragmentListener testTitleFragmentListener, List<TestPdfModel> testPdfModelList, TestSeriesModel testSeriesModel, String isPurchased) {
        this(activity, testTitleFragmentListener, testPdfModelList, testSeriesModel);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ElementTestPdfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TestPdfModel model = testPdfModelList.get(position);
        holder.binding.name.setText(model.getTitle());
        // With no series model, Glide is not called and the image keeps whatever the layout
        // supplies.
        if (testSeriesModel != null) {
            Glide.with(activity).load(testSeriesModel.getLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.image);
        }
        holder.binding.viewPdf.setOnClickListener(v -> {
            // The URL is reported before the viewer starts, in that order on every tap.
            testTitleFragmentListener.insertLead(model.getPdfUrl());
            // The extras "title", "save_flag" and "url" are the keys the viewer receives; the save
            // flag is passed exactly as the model holds it.
            activity.startActivity(new Intent(activity, PdfViewerActivity.class)
                    .putExtra("title", model.getTitle())
                    .putExtra("save_flag", model.getSaveFlag())
                    .putExtra("url", model.getPdfUrl()));
        });
    }

    @Override
    public int getItemCount() {
        return testPdfModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ElementTestPdfBinding binding;

        ViewHolder(ElementTestPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
