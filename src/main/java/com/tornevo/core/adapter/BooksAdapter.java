/*
 * Binds StudyModel items into rows with a title, an optional image and one button whose label and
 * action depend on the item's status. Items that are free or purchased get a view action: links
 * ending in ".pdf" open in PdfViewerActivity, and all other links go to an ACTION_VIEW intent.
 * Every other item shows its price, and a tap asks the host StudyMaterialActivity to show a
 * payment dialog. Every status and id is a string that must parse as an integer.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.databinding.ElementBookWebBinding;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.SingleItemRowHolder> {

    private List<StudyModel> bookList;
    private Activity activity;

    public BooksAdapter(Activity context, List<StudyModel> list) {
        this.activity = context;
        this.bookList = list;
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater mInflater = LayoutInflater.from(this.activity);
        return new SingleItemRowHolder(ElementBookWebBinding.inflate(mInflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int i) {

        final StudyModel singleItem = bookList.get(i);
        // Sets a default label first; the branches below overwrite it for each row, so a recycled
        // holder never keeps the previous item's text.
        holder.binding.button.setText(activity.getResources().getString(R.string.buy_now));
        holder.binding.title.setText(singleItem.getTitle());

        // An empty or missing image hides the ImageView, so a recycled row does not go on showing
        // the previous item's picture.
        if (AppUtil.isNullOrEmpty(singleItem.getImage())) {
            holder.binding.image.setVisibility(View.GONE);
        } else {
            holder.binding.image.setVisibility(View.VISIBLE);
            Glide.with(activity)
                    .load(singleItem.getImage())
                    .into(holder.binding.image);
        }


        // Integer.parseInt throws NumberFormatException if either status is not numeric. Only the
        // value 1 counts as free or purchased.
        if (Integer.parseInt(singleItem.getFreeStatus()) == 1 || Integer.parseInt(singleItem.getPurchasedStatus()) == 1) {
            if (singleItem.getPdfLink().endsWith(".pdf")) {
                holder.binding.button.setText(activity.getResources().getString(R.string.view_pdf));
            } else {
                holder.binding.button.setText(activity.getResources().getString(R.string.buy_now));
            }

            // The link is tested again when tapped, using the item captured at bind time, so the
            // button label and the action always match.
            holder.binding.button.setOnClickListener(view -> {
                if (singleItem.getPdfLink().endsWith(".pdf")) {
                    // Keeps the button disabled for 2500 ms so that a quick second tap cannot
                    // launch the viewer twice.
                    holder.binding.button.setEnabled(false);
                    Handler handler = new Handler();
                    Runnable runnable = () -> holder.binding.button.setEnabled(true);
                    handler.postDelayed(runnable, 2500);

                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("title", singleItem.getTitle());
                    intent.putExtra("url", singleItem.getPdfLink());
                    intent.putExtra("save_flag", singleItem.getSaveFlag());
                    activity.startActivity(intent);
                } else {
                    // Any other link is handed to the system, which needs it to be a URI some
                    // installed app can open.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(singleItem.getPdfLink())));
                }
            });

        } else {
            String btnPrice = singleItem.getPrice();
            // Worked example: price "199" shows as R.string.rs followed by a space and 199.
            holder.binding.button.setText(activity.getResources().getString(R.string.rs) + " " + btnPrice);
            holder.binding.button.setOnClickListener(view -> {
                // Inside a StudyMaterialActivity host, a tap passes the parsed id, the type 2, the
                // title and the price to showBottomPaymentDialog; in any other host it does
                // nothing.
                if (Integer.parseInt(singleItem.getFreeStatus()) != 1) {
                    if (activity instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) activity).showBottomPaymentDialog(Integer.parseInt(singleItem.getId()), 2, singleItem.getTitle(), singleItem.getPrice());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    public class SingleItemRowHolder extends RecyclerView.ViewHolder {

        private ElementBookWebBinding binding;

        public SingleItemRowHolder(ElementBookWebBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
