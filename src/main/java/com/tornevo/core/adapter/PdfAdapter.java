/*
 * Shows a list of study items and picks, for each one, between a plain row and an image card: an
 * item with a non-empty image gets the card, and any other item gets the row. Both holders read
 * the adapter's shared context and list. When the item is free or purchased, either holder opens
 * the PDF viewer with the item's title, link and save flag. Otherwise it offers a buy action that
 * asks the hosting activity for its payment sheet. getItemViewType picks the type at creation and
 * again at bind time, so both steps choose the same holder as long as the item's image is
 * unchanged.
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
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.databinding.ElementPdfBinding;
import com.tornevo.core.databinding.ElementPdfProductBinding;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class PdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int ITEM_TYPE_PDF     = 0;
    public static final int ITEM_TYPE_PRODUCT = 1;

    private Context context;
    /**
     * The constructor keeps this reference rather than a copy, and count, type and binding all
     * read it, so any change to the list needs a matching notify call.
     */
    private List<StudyModel> studyModelList;

    public PdfAdapter(Context context, List<StudyModel> studyModelList) {
        this.context = context;
        this.studyModelList = studyModelList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Remains null for any view type other than the two constants, but getItemViewType only
        // returns those two.
        RecyclerView.ViewHolder viewHolder = null;
        if(viewType == ITEM_TYPE_PRODUCT){
            ElementPdfProductBinding binding = ElementPdfProductBinding.inflate(inflater,parent,false);
            viewHolder = new ProductViewHolder(binding);
        }
        else if(viewType == ITEM_TYPE_PDF){
            ElementPdfBinding binding = ElementPdfBinding.inflate(inflater,parent,false);
            viewHolder = new PdfViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item whose image holds a URL gets ITEM_TYPE_PRODUCT, while a null or empty
        // image, as AppUtil.isNullOrEmpty judges it, gets ITEM_TYPE_PDF.
        if (!(AppUtil.isNullOrEmpty(studyModelList.get(position).getImage()))) {
            return ITEM_TYPE_PRODUCT;
        }
        return ITEM_TYPE_PDF;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Recomputed from the item so that the cast below matches the holder class created for
        // this type.
        final int viewType = getItemViewType(position);

        Timber.e(studyModelList.get(position).toString());
        if(viewType == ITEM_TYPE_PRODUCT) {
            ((ProductViewHolder) holder).bindData(studyModelList.get(position));
        }
        else if(viewType == ITEM_TYPE_PDF) {
            ((PdfViewHolder) holder).bindData(studyModelList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return studyModelList.size();
    }

    public class PdfViewHolder extends RecyclerView.ViewHolder {

        private ElementPdfBinding binding;

        public PdfViewHolder(ElementPdfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final StudyModel studyModel, int position) {

            // Alternates backgrounds: even positions are white and odd positions grey, e.g.
            // position 3 gives 3 % 2 = 1, so grey. It is set on every bind because a recycled
            // holder keeps its previous colour.
            switch(position%2){
                case 0:
                    binding.studyItemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    break;
                case 1:
                    binding.studyItemLayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                    break;
            }

            binding.studyItemName.setText(studyModel.getTitle());

            // A TextView must be selected for a marquee ellipsize to scroll.
            binding.studyItemName.setSelected(true);

            // A null free status is treated as viewable with no buy button. Otherwise the item is
            // viewable when either the free or the purchased status parses to 1, e.g. free "0"
            // with purchased "1" shows View PDF.
            if (studyModel.getFreeStatus() != null) {
                if (Integer.parseInt(studyModel.getFreeStatus()) == 1 || Integer.parseInt(studyModel.getPurchasedStatus()) == 1) {
                    binding.studyItemViewBtn.setText(context.getResources().getString(R.string.view_pdf));
                    binding.studyItemViewBtn.setOnClickListener(view -> {
                        // Disables the button for 2500 ms after a tap so repeated taps cannot
                        // start several viewer activities; the no-argument Handler posts the
                        // re-enable to the tapping thread's looper.
                        binding.studyItemViewBtn.setEnabled(false);
                        new Handler().postDelayed(() -> binding.studyItemViewBtn.setEnabled(true), 2500);
                        Intent i2 = new Intent(context, PdfViewerActivity.class);
                        i2.putExtra("title", studyModel.getTitle());
                        i2.putExtra("url", studyModel.getPdfLink());
                        i2.putExtra("save_flag", studyModel.getSaveFlag());
                        context.startActivity(i2);
                    });
                    binding.studyItemBuyBtn.setVisibility(View.GONE);
                } else {
                    String priceToBeDisplayed = studyModel.getPrice();
                    binding.studyItemViewBtn.setText(context.getResources().getString(R.string.rs)+" "+priceToBeDisplayed);
                    // Clears a viewer listener left from an earlier bind of this recycled holder,
                    // so tapping the price text does nothing.
                    binding.studyItemViewBtn.setOnClickListener(null);
                    binding.studyItemBuyBtn.setVisibility(View.VISIBLE);
                }
            } else {
                binding.studyItemViewBtn.setText(context.getResources().getString(R.string.view_pdf));
                binding.studyItemViewBtn.setOnClickListener(view -> {
                    binding.studyItemViewBtn.setEnabled(false);
                    new Handler().postDelayed(() -> binding.studyItemViewBtn.setEnabled(true), 2500);
                    Intent i2 = new Intent(context, PdfViewerActivity.class);
                    i2.putExtra("title", studyModel.getTitle());
                    i2.putExtra("url", studyModel.getPdfLink());
                    i2.putExtra("save_flag", studyModel.getSaveFlag());
                    context.startActivity(i2);
                });
                binding.studyItemBuyBtn.setVisibility(View.GONE);
            }

            // Set on every bind, whatever the item's state; it only acts when the item is not free
            // and the host has the payment sheet (the study material, notes and syllabus screens).
            binding.studyItemBuyBtn.setOnClickListener(view -> {
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    // The constant 2 is passed through as given.
                    if(context instanceof CustomAppCompatActivity){
                        ((CustomAppCompatActivity)context).showBottomPaymentDialog(Integer.parseInt(studyModel.getId()), 2, studyModel.getTitle(), studyModel.getPrice());
                    }
                }
            });
        }
    }

    /**
     * Card for items that have an image. It loads the image with Glide and shows exactly one of
     * the view and buy buttons, according to the free and purchased status.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        private ElementPdfProductBinding binding;

        public ProductViewHolder(ElementPdfProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(final StudyModel studyModel) {
            binding.title.setText(studyModel.getTitle());
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so
            // rebinding the same URL can be served from disk.
            Glide.with(context).load(studyModel.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);

            // Comparing against the literal "1" tolerates null status values. If the item is free
            // or purchased, the view button shows; in every other case the buy button shows.
            if("1".equals(studyModel.getFreeStatus())){
                binding.buy.setVisibility(View.GONE);
                binding.view.setVisibility(View.VISIBLE);
            }
            else if("1".equals(studyModel.getPurchasedStatus())){
                binding.buy.setVisibility(View.GONE);
                binding.view.setVisibility(View.VISIBLE);
            }
            else {
                binding.buy.setVisibility(View.VISIBLE);
                binding.view.setVisibility(View.GONE);
            }

            // Unlike the row holder, this opens the viewer with no disable-and-re-enable debounce.
            binding.view.setOnClickListener(view -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getPdfLink());
                intent.putExtra("save_flag", studyModel.getSaveFlag());
                context.startActivity(intent);
            });

            // Sends the same payment request as the row's buy button, and only when the context is
            // a CustomAppCompatActivity.
            binding.buy.setOnClickListener(view -> {
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1) {
                    if(context instanceof CustomAppCompatActivity){
                        ((CustomAppCompatActivity)context).showBottomPaymentDialog(Integer.parseInt(studyModel.getId()), 2, studyModel.getTitle(), studyModel.getPrice());
                    }
                }
            });
        }
    }
}
