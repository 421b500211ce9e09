/*
 * Shows recorded free course material in two row kinds chosen per item: PDF rows and video rows. A
 * PDF row's button opens the item's file link in the PDF viewer. A video row's button tries three
 * routes in order: Vimeo handling (only when a Vimeo listener was supplied and the link contains
 * vimeo.com), then direct streaming when a download link exists, then the YouTube player. Up to
 * two PDF buttons on each video row open the item's two PDF links. The view type from
 * getItemViewType decides both which holder is created and which bindData the bind step casts to.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.listener.VimeoFreeRecordListener;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class FreeCourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type values returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    private Activity activity;
    private List<AllRecordYoutubeClassModel> allRecordYoutubeClassModelList;
    private VimeoFreeRecordListener vimeoFreeRecordListener;

    /**
     * Builds the adapter without a Vimeo listener. The listener stays null, so Vimeo links skip
     * the Vimeo branch and fall through to streaming or the YouTube player.
     */
    public FreeCourseRecordAdapter(Activity activity, List<AllRecordYoutubeClassModel> allRecordYoutubeClassModelList) {
        this.activity = activity;
        this.allRecordYoutubeClassModelList = allRecordYoutubeClassModelList;
    }

    public FreeCourseRecordAdapter(Activity activity, List<AllRecordYoutubeClassModel> allRecordYoutubeClassModelList,
            VimeoFreeRecordListener vimeoFreeRecordListener) {
        this.activity = activity;
        this.allRecordYoutubeClassModelList = allRecordYoutubeClassModelList;
        this.vimeoFreeRecordListener = vimeoFreeRecordListener;
    }

    // This method will return an integer based on the type of item (PDF or video).

    @Override
    public int getItemViewType(int position) {
        // The comparison ignores case, so "pdf" and "Pdf" also give a PDF row, and any other value
        // gives a video row. The material type must be non-null.
        if (allRecordYoutubeClassModelList.get(position).getMaterial_type().equalsIgnoreCase("PDF"))
            return ITEM_TYPE_PDF;
        return ITEM_TYPE_VIDEO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type gets its own layout, and each holder looks up only the views its layout
        // has.
        if (viewType == ITEM_TYPE_PDF) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
            return new PdfViewHolder(view);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row2, parent, false);
        return new MyNormalViewHolder(view);
    }

    // It sets the data to the views in ViewHolder.
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final AllRecordYoutubeClassModel uploadCurrent = allRecordYoutubeClassModelList.get(position);
        // The type is computed again from the same item, so each cast matches the holder type made
        // in onCreateViewHolder.
        switch (getItemViewType(position)) {
            case ITEM_TYPE_PDF:
                ((PdfViewHolder) holder).bindData(allRecordYoutubeClassModelList.get(position));
                break;
            case ITEM_TYPE_VIDEO:
                ((MyNormalViewHolder) holder).bindData(allRecordYoutubeClassModelList.get(position));
                break;
            default:
                break;


        }
    }


    @Override
    public int getItemCount() {
        return allRecordYoutubeClassModelList.size();
    }

    // This method is used to handle the click of a Video item.
    private void vimeoVideo(AllRecordYoutubeClassModel uploadCurrent) {
        // Vimeo event links open in a rotatable web view. Other Vimeo links go to the listener,
        // which is only reached when the listener is non-null.
        if (uploadCurrent.getFile_link().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", uploadCurrent.getFile_link());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            vimeoFreeRecordListener.fetchVimeoUrls(uploadCurrent);
        }
    }

    // This method is used to handle the click of a Video item.
    private void openPlayer3(AllRecordYoutubeClassModel videosModel) {
        // Opens the streaming screen. The download link is passed under both "url" and "video",
        // the thumbnail under "youtube", and the recording schedule under "chatID".
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("url", videosModel.getDownload_link());
        intent.putExtra("video", videosModel.getDownload_link());
        intent.putExtra("title", videosModel.getTitle());
        intent.putExtra("youtube", videosModel.getThumbnail());
        intent.putExtra("chatID", videosModel.getRecordingSchedule());
        intent.putExtra("chat_status", videosModel.getChatStatus());
        activity.startActivity(intent);
    }


    /**
     * Holder for video rows: title, concept text, thumbnail, watch button and two optional PDF
     * buttons.
     */
    class MyNormalViewHolder extends RecyclerView.ViewHolder {

        private TextView titleLabel;
        private TextView descriptionLabel;
        private LinearLayout layout;
        private ImageView thumbnailimage;
        private LinearLayout watchbutton;
        private Button viewpdf, viewpdf2;


        public MyNormalViewHolder(final View itemView) {
            super(itemView);

            titleLabel = (TextView) itemView.findViewById(R.id.youtubelive_title);
            descriptionLabel = (TextView) itemView.findViewById(R.id.youtubelive_examName);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            thumbnailimage = itemView.findViewById(R.id.icon);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            viewpdf2 = itemView.findViewById(R.id.view_pdf_2);
        }

        public void bindData(AllRecordYoutubeClassModel uploadCurrent) {
            titleLabel.setText(uploadCurrent.getTitle());
            descriptionLabel.setText(uploadCurrent.getConcept());

            // A null or empty thumbnail falls back to an image derived from the file link.
            if (uploadCurrent.getThumbnail() == null || uploadCurrent.getThumbnail().isEmpty()) {

                Tools.displayImageOriginal(activity, thumbnailimage,
                        Tools.GetYoutubeThumbnail(uploadCurrent.getFile_link()));
            } else {
                Tools.displayImageOriginal(activity, thumbnailimage, uploadCurrent.getThumbnail());
            }
            watchbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If the video is Vimeo hosted
                    if (vimeoFreeRecordListener != null && uploadCurrent.getFile_link().contains("vimeo.com")) {
                        vimeoVideo(uploadCurrent);
                    } else if (uploadCurrent.getDownload_link() != null && !uploadCurrent.getDownload_link().isEmpty()) {
                        // If the video has a download link, stream it directly
                        openPlayer3(uploadCurrent);
                    } else {
                        // Else, open the video normally using Youtube player
                        Intent intent = new Intent(activity, YoutubePlayerActivity.class);
                        intent.putExtra("videoId", uploadCurrent.getFile_link());
                        intent.putExtra("title", uploadCurrent.getTitle());
                        intent.putExtra("is_notification",false);
                        intent.putExtra("chat_status",uploadCurrent.getChatStatus());
                        activity.startActivity(intent);
                    }
                }
            });

            // A tap anywhere on the row is forwarded to the watch button so the same routing
            // applies.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    watchbutton.performClick();
                }
            });
            // The four branches cover every combination of the two links, so each bind sets both
            // buttons' visibility. When only the second link exists, the first button is shown and
            // opens that second link.
            if (AppUtil.isNullOrEmpty(uploadCurrent.getPdf_link()) && AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            } else if (!AppUtil.isNullOrEmpty(uploadCurrent.getPdf_link()) && AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPDFFromVideo(uploadCurrent);
                    }
                });
            } else if (AppUtil.isNullOrEmpty(uploadCurrent.getPdf_link()) && !AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPDF2FromVideo(uploadCurrent);
                    }
                });
            } else if (!AppUtil.isNullOrEmpty(uploadCurrent.getPdf_link()) && !AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPDFFromVideo(uploadCurrent);
                    }
                });
                viewpdf2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPDF2FromVideo(uploadCurrent);
                    }
                });

            }

        }
    }

    // This method is used to handle the click of a Pdf item.
    private void openPDFFromVideo(AllRecordYoutubeClassModel uploadCurrent) {
        // Opens the first PDF link. Both PDF helpers pass the item's save flag unchanged.
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", uploadCurrent.getPdf_link());
        intent.putExtra("title", uploadCurrent.getTitle());
        intent.putExtra("save_flag", uploadCurrent.getSave_flag());
        activity.startActivity(intent);
    }

    private void openPDF2FromVideo(AllRecordYoutubeClassModel uploadCurrent) {
        // Same as the first helper, but opens the second PDF link.
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", uploadCurrent.getPdfLink2());
        intent.putExtra("title", uploadCurrent.getTitle());
        intent.putExtra("save_flag", uploadCurrent.getSave_flag());
        activity.startActivity(intent);
    }

    // ViewHolder class for a PdfViewHolder item.
    class PdfViewHolder extends RecyclerView.ViewHolder {

        private TextView titleLabel;
        private TextView descriptionLabel;
        private ImageView thumbnailimage;
        private LinearLayout watchbutton;


        public PdfViewHolder(final View itemView) {
            super(itemView);

            titleLabel = (TextView) itemView.findViewById(R.id.name);
            thumbnailimage = itemView.findViewById(R.id.icon);
            watchbutton = itemView.findViewById(R.id.info_button);

        }

        /**
         * Unlike the video rows, a PDF row opens its main file link, not a PDF link.
         */
        public void bindData(AllRecordYoutubeClassModel uploadCurrent) {
            titleLabel.setText(uploadCurrent.getTitle());
            watchbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", uploadCurrent.getFile_link());
                    intent.putExtra("title", uploadCurrent.getTitle());
                    intent.putExtra("save_flag", uploadCurrent.getSave_flag());
                    activity.startActivity(intent);

                }
            });
        }
    }
}
