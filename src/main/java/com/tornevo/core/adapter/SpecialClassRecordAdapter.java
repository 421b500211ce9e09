/*
 * Shows a special class's materials in a RecyclerView, where each item becomes either a PDF row or
 * a video row depending on its material type. PDF rows open PdfViewerActivity with the item's
 * pdf_link. Video rows show a thumbnail, up to two PDF buttons and a quiz button, and tapping the
 * row or its watch button goes to clickVideo. If the item has quality links, clickVideo fills the
 * caller's shared Dialog with a QualityButtonAdapter picker, which calls back into
 * qualityButtonOnClick to start StreamingActivity and close the dialog. Otherwise
 * StreamingActivity starts at once with the item's own download links.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class SpecialClassRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityButtonAdapter.QualityButtonListener {

    /**
     * View-type codes returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    /**
     * Close button of the quality dialog, captured in showQualitySelectionPopup so that
     * qualityButtonOnClick can dismiss the same dialog later; it stays null until the popup has
     * been shown once.
     */
    private ImageView close;

    @Override
    public int getItemViewType(int position) {
        // A material type of "PDF" in any letter case gives a PDF row; every other value gives a
        // video row.
        if (this.list.get(position).getMaterial_type().equalsIgnoreCase("PDF")) {
            return ITEM_TYPE_PDF;
        }else {
            return ITEM_TYPE_VIDEO;
        }
    }

    /**
     * Optional callback for the quiz button, picked up from the constructor's context rather than
     * passed in.
     */
    public interface PaidCourseRecordListener {
        void getVideoQuiz(String title);
    }

    private Context context;
    private List<LiveMyCourseModel> list;
    private PaidCourseRecordListener listener;
    private String isPurchased;
    /**
     * Caller-supplied dialog reused for every item's quality picker; showQualitySelectionPopup
     * replaces its content view on each call.
     */
    private Dialog dialog;
    private Activity activity;

    /**
     * The context must be an Activity, because it is cast unconditionally and used for the
     * screen-size check in video rows; the quiz listener is set only when that same context also
     * implements PaidCourseRecordListener.
     */
    public SpecialClassRecordAdapter(Context context, List<LiveMyCourseModel> list, Dialog dialog) {
        this.context = context;
        this.list = list;
        this.setHasStableIds(true);
        this.activity = (Activity) context;
        if (context instanceof PaidCourseRecordListener) {
            this.listener = (PaidCourseRecordListener) context;
        }
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PDF) {
            return new PdfViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pdf_row, parent, false));
        }else{
            return new MyNormalViewHolder(LayoutInflater.from(this.context).inflate(R.layout.allrecordsrow, parent, false));
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the item, the same way onCreateViewHolder chose the holder
        // class, so each cast below matches the holder built for that type.
        int vType = getItemViewType(position);
        if (vType == ITEM_TYPE_PDF) {
            ((PdfViewHolder) holder).bindData(list.get(position));
        } else if (vType == ITEM_TYPE_VIDEO) {
            ((MyNormalViewHolder) holder).bindData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Items with at least one quality link open the picker; a null or empty list skips the picker
     * and plays the item's own download links directly.
     */
    private void clickVideo(LiveMyCourseModel model) {
        List<QualityModel> links = model.getDownload_links();
        if (links != null && !links.isEmpty()) {
            showQualitySelectionPopup(links, model);
        } else {
            openPlayer3(model);
        }
    }

    private void showQualitySelectionPopup(List<QualityModel> links, LiveMyCourseModel model) {
        // Setting the content view on every call rebuilds the picker for the tapped item, so
        // nothing from an earlier item's picker carries over.
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView buttonsRv = dialog.findViewById(R.id.qualityButtonRecycler);
        close = dialog.findViewById(R.id.close);
        // Makes the dialog window's background transparent, so only the inflated layout's own
        // drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Passing this adapter as the listener routes a tapped quality, together with the same
        // model, back to qualityButtonOnClick.
        QualityButtonAdapter adapter = new QualityButtonAdapter(links, model, this);
        buttonsRv.setLayoutManager(new LinearLayoutManager(context));
        buttonsRv.setAdapter(adapter);
        close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Streaming starts first, then the picker is dismissed by firing the stored close button's
     * click handler; close was set when the popup was shown, and that has to happen before any
     * quality button can be tapped.
     */
    @Override
    public void qualityButtonOnClick(QualityModel quality, LiveMyCourseModel model) {
        openStreaming(quality, model);
        close.callOnClick();
    }

    @Override
    public void qualityButtonOnClick(QualityModel quality, AllRecordModel model) {

    }

    /**
     * Row for video items: title, thumbnail, watch and quiz buttons, and up to two PDF buttons.
     */
    class MyNormalViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnailimage;
        private TextView titleLabel;
        private TextView attemptQuiz;
        private LinearLayout watchbutton;
        private TextView viewpdf;
        private TextView viewpdf2;
        private LinearLayout dataLayout;
        private ImageView lock;

        private LinearLayout layout;

        private TextView descriptionLabel;

        public MyNormalViewHolder(View v) {
            super(v);
            this.thumbnailimage = itemView.findViewById(R.id.icon);
            this.titleLabel = itemView.findViewById(R.id.youtubelive_title);
            this.lock = itemView.findViewById(R.id.lock);
            this.descriptionLabel = itemView.findViewById(R.id.youtubelive_examName);
            this.watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            this.dataLayout = itemView.findViewById(R.id.data_layout);
            this.viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            this.viewpdf2 = itemView.findViewById(R.id.viewpdfbutton2);
            this.layout = itemView.findViewById(R.id.layout);
            this.attemptQuiz = itemView.findViewById(R.id.attemptQuiz);
        }

        public void bindData(LiveMyCourseModel myCourseDataItem) {
            titleLabel.setText(myCourseDataItem.getTitle());
            // A non-empty thumbnail URL wins; otherwise a thumbnail is derived from file_link by
            // Tools.GetYoutubeThumbnail, and if that throws, the image view is left unchanged.
            if( myCourseDataItem.getThumbnail() != null && !myCourseDataItem.getThumbnail().isEmpty()){
                Tools.displayImageOriginal(context, thumbnailimage, myCourseDataItem.getThumbnail());
            }else {
                try {
                    Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(myCourseDataItem.getFile_link()));
                } catch (Exception ignored) {
                }
            }
            // Tapping the whole row and tapping the watch button both lead to clickVideo, so the
            // two behave the same.
            layout.setOnClickListener(v -> {
                clickVideo(myCourseDataItem);
            });

            watchbutton.setOnClickListener(v -> {
                clickVideo(myCourseDataItem);
            });

            // The listener is set only when the context implements PaidCourseRecordListener;
            // otherwise this click does nothing.
            attemptQuiz.setOnClickListener(view -> {
                if (listener != null) {
                    listener.getVideoQuiz(myCourseDataItem.getQuiz_title_id());
                }
            });

            // The four branches cover every combination of the two PDF links. If only pdf_link2 is
            // set, it is shown on the first button and the second button is hidden. If both are
            // set, the first button opens pdf_link and the second opens pdf_link2. Example:
            // pdf_link empty and pdf_link2 set gives viewpdf visible and opening pdf_link2, with
            // viewpdf2 gone.
            if(AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link()) && AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link2())) {
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            }
            else if(AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link()) && !AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> {
                    // Each PDF click handler passes the same three extras: url, title and
                    // save_flag; only the url differs between handlers.
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", myCourseDataItem.getPdf_link2());
                    intent.putExtra("title", myCourseDataItem.getTitle());
                    intent.putExtra("save_flag", myCourseDataItem.getSave_flag());
                    context.startActivity(intent);
                });
            }
            else if(!AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link()) && AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", myCourseDataItem.getPdf_link());
                    intent.putExtra("title", myCourseDataItem.getTitle());
                    intent.putExtra("save_flag", myCourseDataItem.getSave_flag());
                    context.startActivity(intent);
                });
            }
            else if(!AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link()) && !AppUtil.isNullOrEmpty(myCourseDataItem.getPdf_link2())) {
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", myCourseDataItem.getPdf_link());
                    intent.putExtra("title", myCourseDataItem.getTitle());
                    intent.putExtra("save_flag", myCourseDataItem.getSave_flag());
                    context.startActivity(intent);
                });
                viewpdf2.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", myCourseDataItem.getPdf_link2());
                    intent.putExtra("title", myCourseDataItem.getTitle());
                    intent.putExtra("save_flag", myCourseDataItem.getSave_flag());
                    context.startActivity(intent);
                });
            }

            // The quiz button shows only when the quiz title id, parsed as an integer, is above
            // zero; for example "0" hides it and "12" shows it, so the id has to be a numeric
            // string.
            if (Integer.parseInt(myCourseDataItem.getQuiz_title_id()) > 0) {
                attemptQuiz.setVisibility(View.VISIBLE);
            } else {
                attemptQuiz.setVisibility(View.GONE);
            }

            // Small screens, 4.5 inches or less as reported by AppUtil, get a weight-based row:
            // the row takes the full width with weight 7, the data column gets zero width with
            // weight 4 so its size comes from the weight, and the padding is cut to 5 pixels on
            // each side.
            if (AppUtil.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7);
                layout.setLayoutParams(param);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
                dataLayout.setLayoutParams(param1);
                layout.setPadding(5, 5, 5, 5);
            }
        }

    }

    /**
     * Row for PDF items: just a title and a button that opens the item's PDF.
     */
    class PdfViewHolder extends RecyclerView.ViewHolder {

        private TextView titleLabel;
        private LinearLayout background;
        private LinearLayout watchbutton;
        private ImageView lock;

        public PdfViewHolder(View v) {
            super(v);
            this.titleLabel = v.findViewById(R.id.name);
            this.watchbutton = v.findViewById(R.id.info_button);
            this.background = v.findViewById(R.id.layout);
            this.lock = itemView.findViewById(R.id.lock);
        }

        public void bindData(LiveMyCourseModel myCourseDataItem) {
            titleLabel.setText(myCourseDataItem.getTitle());

            // Only pdf_link is used here; pdf_link2 plays no part in PDF rows.
            watchbutton.setOnClickListener(view -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", myCourseDataItem.getPdf_link());
                intent.putExtra("title", myCourseDataItem.getTitle());
                intent.putExtra("save_flag", myCourseDataItem.getSave_flag());
                context.startActivity(intent);
            });
        }
    }

    /**
     * Called after a quality is picked. The chosen quality's path goes into both url and video,
     * url2 is blank and showQualities is false. Unlike openPlayer3, it also sends the quiz title
     * id, chat status and the thumbnail with fallback from getThumbnailUrl.
     */
    private void openStreaming(QualityModel quality, LiveMyCourseModel liveModel) {
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", quality.getPath());
        intent.putExtra("url2", "");
        intent.putExtra("quizTitleId", liveModel.getQuiz_title_id());
        intent.putExtra("video", quality.getPath());
        intent.putExtra("title", liveModel.getTitle());
        intent.putExtra("youtube", getThumbnailUrl(liveModel));
        intent.putExtra("showQualities", false);
        intent.putExtra("chat_status", liveModel.getChatStatus());
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveModel.getSpecialCourse());
        context.startActivity(intent);
    }

    /**
     * Called when the item has no quality list. It plays download_link, with download_link2 as
     * url2, and passes the raw thumbnail as youtube without the fallback that getThumbnailUrl
     * applies.
     */
    private void openPlayer3(LiveMyCourseModel myCourseDataItem) {
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", myCourseDataItem.getDownload_link());
        intent.putExtra("url2", myCourseDataItem.getDownload_link2());
        intent.putExtra("video", myCourseDataItem.getDownload_link());
        intent.putExtra("title", myCourseDataItem.getTitle());
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", myCourseDataItem.getSpecialCourse());
        intent.putExtra("youtube", myCourseDataItem.getThumbnail());
        context.startActivity(intent);
    }

    /**
     * Follows the same order as the row image: a non-empty thumbnail, otherwise the thumbnail
     * derived from file_link, and an empty string if that derivation throws.
     */
    private String getThumbnailUrl(LiveMyCourseModel model) {
        if( model.getThumbnail() != null && !model.getThumbnail().isEmpty()){
            return model.getThumbnail();
        }else {
            try {
                return Tools.GetYoutubeThumbnail(model.getFile_link());
            } catch (Exception e) {
                return "";
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
