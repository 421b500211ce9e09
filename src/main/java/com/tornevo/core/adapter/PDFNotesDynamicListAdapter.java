/*
 * Shows PDF notes as striped rows whose view button opens the note in PdfViewerActivity.
 * onBindViewHolder colours each row by position and sets the title. It then wires the button to
 * pass the note's title, link and save flag to the viewer. The buy button is hidden on every row.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.ItemPdfNotesDynamicBinding;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;

import java.util.List;

public class PDFNotesDynamicListAdapter extends RecyclerView.Adapter<PDFNotesDynamicListAdapter.ViewHolder> {

    private Context context;
    private List<PDFNotesDynamicListDataModel> list;

    public PDFNotesDynamicListAdapter(Context context, List<PDFNotesDynamicListDataModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPdfNotesDynamicBinding binding = ItemPdfNotesDynamicBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PDFNotesDynamicListDataModel pdfNotesDataModel = list.get(position);
        // Even positions are white and odd ones grey: position 3 gives 3 % 2 = 1, so grey.
        switch (position % 2) {
            case 0:
                holder.binding.pdfNoteDynamicMainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                break;
            case 1:
                holder.binding.pdfNoteDynamicMainLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                break;
        }
        holder.binding.pdfNoteDynamicItemName.setText(pdfNotesDataModel.getTitle());
        // A TextView must be selected to run a marquee scroll when its layout asks for one.
        holder.binding.pdfNoteDynamicItemName.setSelected(true);

        holder.binding.pdfNoteDynamicItemViewButton.setText(context.getResources().getString(R.string.view_pdf));
        holder.binding.pdfNoteDynamicItemViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled for 2500 ms after a tap so repeated quick taps do not
                // open several viewers. The no-argument Handler posts the re-enable to the thread
                // handling the click.
                holder.binding.pdfNoteDynamicItemViewButton.setEnabled(false);
                new Handler().postDelayed(() -> holder.binding.pdfNoteDynamicItemViewButton.setEnabled(true), 2500L);
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title",pdfNotesDataModel.getTitle());
                intent.putExtra("url",pdfNotesDataModel.getPdfLink());
                intent.putExtra("save_flag",pdfNotesDataModel.getSaveFlag());
                context.startActivity(intent);
            }
        });

        holder.binding.pdfNoteDynamicItemBuyButton.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // The list must not be null; it is used as given, not copied.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPdfNotesDynamicBinding binding;

        public ViewHolder(ItemPdfNotesDynamicBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
