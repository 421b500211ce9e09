/*
 * Shows a course's live class rows and decides how each class is played. A tap on the row or on
 * its video button runs checkFlagForPopup. A zoom.us link opens in an external viewer. With ytFlag
 * 2, a Vimeo link opens either in a WebView or through VimeoLiveListener. With ytFlag 1, the user
 * picks a player in a dialog. With ytFlag 0, the user picks a stream quality if the item has
 * stream links; otherwise a player starts directly. A single Dialog from the caller is reused by
 * every popup, with its content replaced each time. The adapter also acts as the quality list's
 * listener, so it receives the stream the user picks.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.listener.VimeoLiveListener;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.TimeTableModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class MyCourseLiveAdapter extends RecyclerView.Adapter<MyCourseLiveAdapter.ViewHold> implements LiveStreamQualityAdapter.LiveStreamQualityButtonListener {
    private List<LiveMyCourseModel> list;
    private Context context;
    /**
     * Shared by all popups. Each popup calls setContentView on it, which replaces the previous
     * popup's layout.
     */
    private Dialog dialog;
    /**
     * Set by showQualitySelectionPopup. liveStreamQualityOnClick clicks it to dismiss the quality
     * dialog.
     */
    private ImageView close;
    private String isPurchased;
    private Activity activity;
    /**
     * Only the second constructor sets this. Items that reach the non-event Vimeo branch need an
     * adapter built with that constructor.
     */
    private VimeoLiveListener vimeoLiveListener;

    public MyCourseLiveAdapter(Context context, List<LiveMyCourseModel> list, Dialog dialog, String isPurchased) {
        this.context = context;
        this.list = list;
        this.dialog = dialog;
        // The context is cast to Activity. Passing a non-Activity Context throws
        // ClassCastException here.
        this.activity = ((Activity) context);
        this.isPurchased = isPurchased;
    }

    public MyCourseLiveAdapter(Context context, List<LiveMyCourseModel> list, Dialog dialog, String isPurchased, VimeoLiveListener vimeoLiveListener) {
        this.context = context;
        this.list = list;
        this.dialog = dialog;
        this.activity = ((Activity) context);
        this.isPurchased = isPurchased;
        this.vimeoLiveListener = vimeoLiveListener;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.mycourseliverow, parent, false);
        return new ViewHold(v);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        LiveMyCourseModel item = list.get(position);
        Timber.e(item.toString());
        holder.name.setText(item.getTitle());
        // Without its own thumbnail, the row falls back to the image that
        // Tools.GetYoutubeThumbnail derives from the file link.
        if (item.getThumbnail() == null || item.getThumbnail().isEmpty())
            Tools.displayImageOriginal(context, holder.thumbnail, Tools.GetYoutubeThumbnail(item.getFile_link()));
        else
            Tools.displayImageOriginal(context, holder.thumbnail, item.getThumbnail());

        // Rows alternate background colours. For example, position 3 gives 3 % 2 = 1, so it gets
        // #F5F5F5, while even positions get #FCFCFC. The default case is never reached for
        // non-negative positions.
        switch (position % 2) {
            case 0:
                holder.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
            default:
                break;
        }

        // A tap anywhere on the row is forwarded to the video button, so both go through
        // videoClick.
        holder.layout.setOnClickListener(v -> holder.viewvideo.performClick());
        holder.viewvideo.setOnClickListener(v -> videoClick(item));

        // The four branches cover every combination of the two PDF links. If only one link exists,
        // it always goes on viewpdf, and viewpdf2 stays hidden. Visibility is set in every branch
        // so recycled rows don't keep the previous item's buttons.
        if (AppUtil.isNullOrEmpty(item.getPdf_link()) && AppUtil.isNullOrEmpty(item.getPdf_link2())) {
            holder.viewpdf.setVisibility(View.GONE);
            holder.viewpdf2.setVisibility(View.GONE);
        } else if (AppUtil.isNullOrEmpty(item.getPdf_link()) && !AppUtil.isNullOrEmpty(item.getPdf_link2())) {
            holder.viewpdf.setVisibility(View.VISIBLE);
            holder.viewpdf2.setVisibility(View.GONE);
            holder.viewpdf.setOnClickListener(v -> openPDF2(item));
        } else if (!AppUtil.isNullOrEmpty(item.getPdf_link()) && AppUtil.isNullOrEmpty(item.getPdf_link2())) {
            holder.viewpdf.setVisibility(View.VISIBLE);
            holder.viewpdf2.setVisibility(View.GONE);
            holder.viewpdf.setOnClickListener(v -> openPDF(item));
        } else if (!AppUtil.isNullOrEmpty(item.getPdf_link()) && !AppUtil.isNullOrEmpty(item.getPdf_link2())) {
            holder.viewpdf2.setVisibility(View.VISIBLE);
            holder.viewpdf.setVisibility(View.VISIBLE);
            holder.viewpdf.setOnClickListener(v -> openPDF(item));
            holder.viewpdf2.setOnClickListener(v -> openPDF2(item));
        }

        // The play icon skips checkFlagForPopup and always opens LivePlayer2Activity with the file
        // link.
        holder.play.setOnClickListener(v -> {
            Intent intent = new Intent(context, LivePlayer2Activity.class);
            intent.putExtra("url", item.getFile_link());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("image", item.getThumbnail());
            intent.putExtra("classid", item.getId());
            intent.putExtra("chat_status", item.getChatStatus());
            intent.putExtra("live_quiz_id", item.getLiveQuizId());
            context.startActivity(intent);
        });

        // On screens of 4.5 inches or less, the row gets weight 7. The data column gets width 0
        // with weight 4, so its width comes from the weights. The padding of 5 is in pixels.
        if (AppUtil.getScreenSizeInches(activity) <= 4.5) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 7.0f);
            holder.layout.setLayoutParams(param);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 4.0f);
            holder.dataLayout.setLayoutParams(params);
            holder.layout.setPadding(5, 5, 5, 5);
        }
    }

    private void openPDF(LiveMyCourseModel item) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", item.getPdf_link());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSave_flag());
        context.startActivity(intent);
    }

    private void openPDF2(LiveMyCourseModel item) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", item.getPdf_link2());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("save_flag", item.getSave_flag());
        context.startActivity(intent);
    }

    private boolean isAccessible(LiveMyCourseModel item) {
        // True only when the course is not purchased and the item's free flag is "0". Any other
        // pair of values gives false.
        return "0".equals(isPurchased) && "0".equals(item.getFreeFlag());
    }

    private void videoClick(LiveMyCourseModel item) {
        checkFlagForPopup(item);
    }

    /**
     * The zoom.us check comes first and ignores ytFlag, so a Zoom link with ytFlag 2 still opens
     * in the browser. ytFlag 2 without "vimeo.com" in the link, or any ytFlag other than 0, 1 or
     * 2, does nothing.
     */
    private void checkFlagForPopup(LiveMyCourseModel item) {
        Timber.e(item.getDownload_link());
        if (!AppUtil.isNullOrEmpty(item.getFile_link()) && item.getFile_link().toLowerCase().contains("zoom.us")) {
            Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getFile_link()));
            activity.startActivity(browse);
        } else if (item.getYtFlag() == 2 && !AppUtil.isNullOrEmpty(item.getFile_link()) && (item.getFile_link().contains("vimeo.com"))) {
            Timber.e(item.toString());
            vimeoVideo(item);
        } else if (item.getYtFlag() == 1) {
            showPopupToSelectPlayer(item);
        } else if (item.getYtFlag() == 0) {
            // Asks for a quality only when the item carries at least one stream link. Otherwise
            // the item is played directly without a choice.
            if (!AppUtil.isNullOrEmpty(item.getLivestreamLinks()) && item.getLivestreamLinks().size() > 0) {
                showQualitySelectionPopup(item);
            } else {
                directPlayer3(item);
            }
        }
    }

    @Override
    public void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, LiveMyCourseModel liveMyCourseModel) {
        // This first dismisses the quality dialog through the close listener. It then opens the
        // chosen stream path with quality selection off, since a quality has already been picked.
        close.callOnClick();
        openPlayer3(liveMyCourseModel, liveStreamModel.getPath(), false);
    }

    /**
     * showQualitySelectionPopup always builds the quality adapter with the LiveMyCourseModel
     * constructor, so this overload is not reached from this adapter.
     */
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, TimeTableModel timeTableModel) {

    }

    private void vimeoVideo(LiveMyCourseModel item) {
        Timber.e(item.toString());
        Timber.e(item.getFile_link());
        // Vimeo links containing "event" open in WebViewActivity, with rotation allowed. Other
        // Vimeo links go to vimeoLiveListener to be resolved.
        if (item.getFile_link().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", item.getFile_link());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else
            vimeoLiveListener.fetchVimeoUrls(item);
    }

    private void directPlayer3(LiveMyCourseModel item) {
        // With no download link, the file link opens in ExoLiveActivity with quality selection on.
        // Otherwise the download links go to StreamingActivity.
        if (AppUtil.isNullOrEmpty(item.getDownload_link())) {
            openPlayer3(item, item.getFile_link(), true);
        } else {
            openOfflinePlayer3(item);
        }
    }

    private void openOfflinePlayer3(LiveMyCourseModel item) {
        Timber.e(item.toString());

        // The download link is sent as both "url" and "video". The thumbnail travels under the
        // "youtube" key.
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", item.getDownload_link());
        intent.putExtra("url2", item.getDownloadLink2());
        intent.putExtra("quizTitleId", item.getQuiz_title_id());
        intent.putExtra("video", item.getDownload_link());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("youtube", item.getThumbnail());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", item.getSpecialCourse());
        context.startActivity(intent);
    }

    private void openPlayer3(LiveMyCourseModel item, String link, boolean flag) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", link);
        intent.putExtra("isPremiere", item.getIsPremiere());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("chatID", item.getRecordingSchedule());
        intent.putExtra("image", item.getThumbnail());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("live_quiz_id", item.getLiveQuizId());

        // True when the player should offer its own quality choice. It is false when the user
        // already picked a stream in the popup.
        intent.putExtra("qualitySelectionEnabled", flag);
        context.startActivity(intent);
    }

    private void showQualitySelectionPopup(LiveMyCourseModel item) {
        // setContentView must come before the findViewById calls, because the views are looked up
        // in the newly set layout. It also replaces any earlier popup content in the shared
        // dialog.
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        close = dialog.findViewById(R.id.close);
        // The dialog window is made transparent so only the popup layout's own background shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The adapter passes itself as listener, so a tapped quality comes back to
        // liveStreamQualityOnClick.
        LiveStreamQualityAdapter liveStreamQualityAdapter = new LiveStreamQualityAdapter(item.getLivestreamLinks(), item, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityButtonRecycler.setAdapter(liveStreamQualityAdapter);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reuses the player selection layout as a resolution picker, hiding the third button. The
     * local close view shadows the close field, so this popup does not set that field.
     */
    private void buffPopupForPlayer3(LiveMyCourseModel item) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView selectPlayer = dialog.findViewById(R.id.selectPlayer);

        Button one = dialog.findViewById(R.id.player1);
        Button two = dialog.findViewById(R.id.player2);
        Button three = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        three.setVisibility(View.GONE);

        selectPlayer.setText(context.getResources().getString(R.string.select_resolution));
        one.setText(context.getResources().getString(R.string.high_resolution));
        two.setText(context.getResources().getString(R.string.low_resolution));

        one.setOnClickListener(v -> {
            close.callOnClick();
            openPlayer3(item, item.getFile_link(), true);

        });
        two.setOnClickListener(v -> {
            close.callOnClick();
            openPlayer3(item, item.getFile_link(), true);
        });


        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Offers LivePlayer1Activity, LivePlayer2Activity, or the offline StreamingActivity path. The
     * offline button shows only when the item has a download link. The first two buttons send the
     * same extras, differing only in the target activity.
     */
    private void showPopupToSelectPlayer(LiveMyCourseModel item) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button one = dialog.findViewById(R.id.player1);
        Button two = dialog.findViewById(R.id.player2);
        Button three = dialog.findViewById(R.id.player3);

        if (AppUtil.isNullOrEmpty(item.getDownload_link())) {
            three.setVisibility(View.GONE);
        } else {
            three.setVisibility(View.VISIBLE);
        }
        ImageView close = dialog.findViewById(R.id.close);

        one.setOnClickListener(v -> {
            Intent intent = new Intent(context, LivePlayer1Activity.class);
            intent.putExtra("url", item.getFile_link());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("image", item.getThumbnail());
            intent.putExtra("classid", item.getId());
            intent.putExtra("chat_status", item.getChatStatus());
            intent.putExtra("live_quiz_id", item.getLiveQuizId());
            close.callOnClick();
            context.startActivity(intent);
        });
        two.setOnClickListener(v -> {
            Intent intent = new Intent(context, LivePlayer2Activity.class);
            intent.putExtra("url", item.getFile_link());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("image", item.getThumbnail());
            intent.putExtra("classid", item.getId());
            intent.putExtra("chat_status", item.getChatStatus());
            intent.putExtra("live_quiz_id", item.getLiveQuizId());
            close.callOnClick();
            context.startActivity(intent);
        });
        three.setOnClickListener(v -> {
            openOfflinePlayer3(item);
            close.callOnClick();
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row views that onBindViewHolder fills and wires up.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView name;
        LinearLayout viewvideo;
        LinearLayout dataLayout;
        TextView viewpdf;
        TextView viewpdf2;
        LinearLayout layout;
        ImageView play;
        ImageView lock;

        ViewHold(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.icon);
            this.name = itemView.findViewById(R.id.youtubelive_title);
            this.viewvideo = itemView.findViewById(R.id.youtubevideobutton);
            this.dataLayout = itemView.findViewById(R.id.data_layout);
            this.viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            this.viewpdf2 = itemView.findViewById(R.id.viewpdfbutton2);
            this.layout = itemView.findViewById(R.id.layout);
            this.play = itemView.findViewById(R.id.play);
            this.lock = itemView.findViewById(R.id.lock);
        }
    }

}
