/*
 * Lists a course's records in a RecyclerView and opens the matching viewer when one is tapped.
 * Each item gets one of four row kinds from its material type and schedule: PDF, quiz, upcoming
 * video or recorded video. A tap on a recorded video goes through clickVideo, which sends it to a
 * quality picker, Vimeo handling, a player-choice dialog or StreamingActivity, and each route
 * builds its intent extras from the AllRecordModel. Every popup reuses the one Dialog the caller
 * passes in and replaces its content each time. Most launches first tell the optional
 * VideoRecordListener which record is being viewed.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.databinding.SelectQualityLayoutBinding;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.listener.VimeoListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Implements QualityButtonListener so the buttons built by QualityButtonAdapter inside the quality
 * popup call back into this adapter, which then starts playback.
 */
public class PaidCourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityButtonAdapter.QualityButtonListener {

    private static final String TAG = "AllRecordAdapter";
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; the three methods must agree on these values.
     */
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    public static final int ITEM_TYPE_QUIZ = 2;
    public static final int ITEM_TYPE_VIDEO_UPCOMING = 3;
    /**
     * Read directly by getItemCount and every bind, so the list must not change without the
     * adapter being notified.
     */
    private List<AllRecordModel> list;
    private Context context;
    private Activity activity;
    private String isPurchased;
    /**
     * Reassigned on every recorded-row bind, so the quality popup and qualityButtonOnClick use
     * whichever binding was inflated most recently.
     */
    private SelectQualityLayoutBinding binding;
    private PaidCourseRecordListener listener;

    /**
     * Null when the three-argument constructor is used; every call site checks for null before
     * notifying.
     */
    private VideoRecordListener videoRecordListener;

    /**
     * Shared by all popups; each popup method calls setContentView on it again before showing, so
     * only one popup's views exist at a time.
     */
    private Dialog dialog;
    SQLiteDatabase db;
    TinyDb TD;

    /**
     * Set only inside vimeoVideo by casting the context, so on that path the hosting context must
     * implement VimeoListener.
     */
    private VimeoListener vimeoListener;

    /**
     * The context must be an Activity, because it is cast to one below and that cast throws
     * ClassCastException for any other Context.
     */
    public PaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog, String isPurchased, VideoRecordListener videoRecordListener, PaidCourseRecordListener listener) {
        this.context = context;
        this.list = list;
        // Pairs with getItemId, which returns the position, so RecyclerView treats each position
        // as that row's id.
        setHasStableIds(true);
        TD = new TinyDb(context);
        db = TD.getWritableDatabase();
        activity = (Activity) context;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.videoRecordListener = videoRecordListener;
        this.listener = listener;
    }

    /**
     * Called with a record's quiz title id, both from a quiz row tap and from the attempt-quiz
     * button on a recorded video row.
     */
    public interface PaidCourseRecordListener {
        void getVideoQuiz(String quizId);
    }

    /**
     * Same setup as the first constructor except that isPurchased is left unset.
     */
    public PaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog, PaidCourseRecordListener listener, VideoRecordListener videoRecordListener) {
        this.context = context;
        this.list = list;
        setHasStableIds(true);
        TD = new TinyDb(context);
        db = TD.getWritableDatabase();
        activity = (Activity) context;
        this.dialog = dialog;
        this.listener = listener;
        this.videoRecordListener = videoRecordListener;
    }

    /**
     * Leaves both listeners null, so quiz taps and view notifications have no receiver with this
     * constructor.
     */
    public PaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog) {
        this.context = context;
        this.list = list;
        setHasStableIds(true);
        TD = new TinyDb(context);
        db = TD.getWritableDatabase();
        activity = (Activity) context;
        this.dialog = dialog;
        this.listener = null;
    }

    /**
     * The checks run in a fixed order. A material type of "PDF" or "QUIZ", in any letter case,
     * wins first, so a quiz with a future date is still a quiz. A video whose date has not passed
     * is upcoming. A video with a null date or a passed date is a playable recording. For example,
     * type "video" with a future date returns 3, and with a null date returns 1. getMaterialType
     * must be non-null, because equalsIgnoreCase is called on it.
     */
    @Override
    public int getItemViewType(int position) {
        Timber.e(list.get(position).toString());
        if (list.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return ITEM_TYPE_PDF;
        } else if (list.get(position).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return ITEM_TYPE_QUIZ;
        }else if(list.get(position).getDateAndTime() != null && !AppUtil.isDatePassed(list.get(position).getDateAndTime()))
        {
            return ITEM_TYPE_VIDEO_UPCOMING;
        }else {
            return ITEM_TYPE_VIDEO;
        }
    }
    
    

    /**
     * Any view type other than PDF, quiz or upcoming falls through to the recorded-video row. Only
     * the PDF row inflates from the parent's context; the others use the adapter's context.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE_PDF) {
            holder = new PdfViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pdf_row, parent, false));
        } else if (viewType == ITEM_TYPE_QUIZ) {
            holder = new QuizListHolder(LayoutInflater.from(context).inflate(R.layout.quiz_list_content, parent, false));
        }else if(viewType == ITEM_TYPE_VIDEO_UPCOMING)
        {
            holder = new UpComingViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.upcomingrow_timetable, parent, false));
        }
        else {
            holder = new RecordedViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.allrecordsrow, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same position, so each cast matches the holder class
        // onCreateViewHolder made for that type.
        int viewType = getItemViewType(position);
        if (viewType == ITEM_TYPE_PDF) {
            ((PdfViewHolder) holder).bindData(list.get(position));
        } else if (viewType == ITEM_TYPE_QUIZ) {
            ((QuizListHolder) holder).bindData(list.get(position));
        } else if (viewType == ITEM_TYPE_VIDEO) {
            ((RecordedViewHolder) holder).bindData(list.get(position));
        }else if (viewType == ITEM_TYPE_VIDEO_UPCOMING) {
            ((UpComingViewHolder) holder).bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Routing rule: a non-empty download_links list always opens the quality picker. Otherwise,
     * ytFlag 2 with a file link containing "vimeo.com" and no usable download link goes to
     * vimeoVideo, ytFlag 1 opens the player-choice dialog, and everything else streams directly.
     * For example, ytFlag 2, a vimeo.com link and downloadLink "0" with downloadLink2 null leads
     * to vimeoVideo; the same record with a real downloadLink falls to directPlayer3.
     */
    private void clickVideo(AllRecordModel recordModel) {
        Timber.e(recordModel.toString());
        List<QualityModel> qualityModelList = recordModel.getDownload_links();
        if(qualityModelList == null || qualityModelList.isEmpty()) {
            Timber.e("Hi : "+(recordModel.getYtFlag() == 2));
            // A null file link is treated as not matching any Vimeo link.
            Timber.e("Hi 2 : "+(recordModel.getFileLink() != null && recordModel.getFileLink().contains("player.vimeo.com")));
            Timber.e("Hi 3 : "+(recordModel.getFileLink()));
            // The null check comes before contains, so vimeoVideo here always receives a non-null
            // file link.
            if (recordModel.getYtFlag() == 2 && recordModel.getFileLink() != null && recordModel.getFileLink().contains("vimeo.com") && validateDownloadLink(recordModel)) {
                vimeoVideo(recordModel);
            } else if (recordModel.getYtFlag() == 1) {
                showPopupToSelectPlayer(recordModel);
            } else {
                directPlayer3(recordModel);
            }
        }else{
            showQualitySelectionPopup(qualityModelList, recordModel);
        }
    }

    /**
     * Opens the item's own file link in the PDF viewer together with its title and save flag.
     */
    private void openPDF(AllRecordModel recordModel) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", recordModel.getFileLink());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("save_flag", recordModel.getSaveFlag());
        context.startActivity(intent);
    }

    /**
     * Same viewer launch as openPDF, but for the first PDF attached to a video record.
     */
    private void openPDFFromVideo(AllRecordModel recordModel) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", recordModel.getPdfLink());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("save_flag", recordModel.getSaveFlag());
        context.startActivity(intent);
    }

    /**
     * Same viewer launch again, using the second attached PDF link.
     */
    private void openPDF2FromVideo(AllRecordModel recordModel) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("url", recordModel.getPdfLink2());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("save_flag", recordModel.getSaveFlag());
        context.startActivity(intent);
    }

    /**
     * Notifies the view listener and then hands off to openPlayer3.
     */
    private void directPlayer3(AllRecordModel recordModel) {
        if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
        openPlayer3(recordModel);
    }

    /**
     * Both "url" and "video" carry the first download link, "url2" carries the second, and
     * "youtube" carries the resolved thumbnail URL rather than a video link.
     */
    private void openPlayer3(AllRecordModel recordModel) {
        if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", recordModel.getDownloadLink());
        intent.putExtra("url2", recordModel.getDownloadLink2());
        intent.putExtra("quizTitleId", recordModel.getQuizTitleId());
        intent.putExtra("video", recordModel.getDownloadLink());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("youtube", getThumbnailUrl(recordModel));
        context.startActivity(intent);
    }

    /**
     * Reuses the player-selection layout as a resolution chooser: the third button is hidden and
     * the first two are relabelled high and low resolution. Either button closes the dialog and
     * opens the same stream through openPlayer3.
     */
    private void buffPopupForPlayer3(AllRecordModel recordModel) {
        Timber.e(recordModel.toString());
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView selectPlayer = dialog.findViewById(R.id.selectPlayer);
        Button button1 = dialog.findViewById(R.id.player1);
        Button button2 = dialog.findViewById(R.id.player2);
        Button button3 = dialog.findViewById(R.id.player3);
        ImageView close_button = dialog.findViewById(R.id.close);

        button3.setVisibility(View.GONE);

        selectPlayer.setText(context.getResources().getString(R.string.select_resolution));
        button1.setText(context.getResources().getString(R.string.high_resolution));
        button2.setText(context.getResources().getString(R.string.low_resolution));

        button1.setOnClickListener(v -> {
            // callOnClick runs the close listener set further down, which dismisses the dialog.
            // That listener is already attached because dialog.show is the last step.
            close_button.callOnClick();
            openPlayer3(recordModel);
        });

        button2.setOnClickListener(v -> {
            close_button.callOnClick();
            openPlayer3(recordModel);
        });

        close_button.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Puts the shared binding's root into the dialog and fills its RecyclerView with one button
     * per QualityModel. This adapter is passed as the listener, so a tap comes back through
     * qualityButtonOnClick.
     */
    private void showQualitySelectionPopup(List<QualityModel> qualityModels, AllRecordModel recordModel) {
        Timber.e(recordModel.toString());

        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        QualityButtonAdapter adapter = new QualityButtonAdapter(qualityModels, recordModel, this);
        binding.qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.qualityButtonRecycler.setAdapter(adapter);

        binding.close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Starts streaming at the chosen quality first, then closes the popup by triggering the close
     * button's dismiss listener.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel,AllRecordModel recordModel) {
        openStreaming(qualityModel, recordModel);
        binding.close.callOnClick();
    }

    /**
     * Does nothing for live-course models; only the AllRecordModel overload starts playback.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, LiveMyCourseModel liveMyCourseModel) {

    }

    /**
     * Saves the chosen quality as JSON under CURRENT_QUALITY in the app preferences before
     * launching, so that value is written even though it is not passed in the intent. The stream
     * URL comes from the quality's path, "url2" is empty and showQualities is false.
     */
    private void openStreaming(QualityModel qualityModel, AllRecordModel recordModel) {
        Gson gson = new Gson();
        AppUtil.getAppPreferences(context).edit().putString("CURRENT_QUALITY", gson.toJson(qualityModel)).apply();

        if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", qualityModel.getPath());
        intent.putExtra("url2", "");
        intent.putExtra("quizTitleId", recordModel.getQuizTitleId());
        intent.putExtra("video", qualityModel.getPath());
        intent.putExtra("title", recordModel.getTitle());
        intent.putExtra("youtube", getThumbnailUrl(recordModel));
        intent.putExtra("showQualities", false);
        intent.putExtra("chat_status", recordModel.getChatStatus());
        context.startActivity(intent);
    }

    /**
     * Offers up to three players for a record with ytFlag 1. The first button opens
     * VideoDownloadActivity, the second CoreYoutubePlayer2Activity with the file link as
     * "youtube", and the third StreamingActivity with the download links. Each button notifies the
     * listener, closes the dialog and then starts its activity.
     */
    private void showPopupToSelectPlayer(AllRecordModel recordModel) {
        Timber.e(recordModel.toString());
        Timber.e(recordModel.getFileLink());
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button button1 = dialog.findViewById(R.id.player1);
        Button button2 = dialog.findViewById(R.id.player2);
        Button button3 = dialog.findViewById(R.id.player3);
        ImageView close_button = dialog.findViewById(R.id.close);

        // The streaming button is hidden when neither download link is usable. For example,
        // downloadLink "0" with an empty downloadLink2 makes validateDownloadLink true and hides
        // it.
        if (validateDownloadLink(recordModel)) button3.setVisibility(View.GONE);

        button1.setOnClickListener(v -> {
            if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
            // This is the only launch that also passes courseId and recordId, alongside the save
            // flag and chat status.
            Intent intent = new Intent(context, VideoDownloadActivity.class);
            intent.putExtra("quizTitleId", recordModel.getQuizTitleId());
            intent.putExtra("courseId", recordModel.getCourseId());
            intent.putExtra("url", recordModel.getDownloadLink());
            intent.putExtra("url2", recordModel.getDownloadLink2());
            intent.putExtra("recordId", recordModel.getId());
            intent.putExtra("youtube", recordModel.getFileLink());
            intent.putExtra("title", recordModel.getTitle());
            intent.putExtra("save_flag", recordModel.getSaveFlag());
            intent.putExtra("chat_status", recordModel.getChatStatus());
            close_button.callOnClick();
            context.startActivity(intent);
        });

        button2.setOnClickListener(v -> {
            if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
            Intent intent = new Intent(context, CoreYoutubePlayer2Activity.class);
            intent.putExtra("quizTitleId", recordModel.getQuizTitleId());
            intent.putExtra("url", recordModel.getDownloadLink());
            intent.putExtra("url2", recordModel.getDownloadLink2());
            intent.putExtra("youtube", recordModel.getFileLink());
            intent.putExtra("title", recordModel.getTitle());
            intent.putExtra("chat_status", recordModel.getChatStatus());
            close_button.callOnClick();
            context.startActivity(intent);
        });

        button3.setOnClickListener(v -> {
            Timber.e(recordModel.toString());
            if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
            Intent intent = new Intent(context, StreamingActivity.class);
            intent.putExtra("url", recordModel.getDownloadLink());
            intent.putExtra("url2", recordModel.getDownloadLink2());
            intent.putExtra("quizTitleId", recordModel.getQuizTitleId());
            intent.putExtra("video", recordModel.getDownloadLink());
            intent.putExtra("title", recordModel.getTitle());
            intent.putExtra("youtube", getThumbnailUrl(recordModel));
            // The record's recording schedule value is passed under the "chatID" extra.
            intent.putExtra("chatID", recordModel.getRecordingSchedule());
            intent.putExtra("chat_status", recordModel.getChatStatus());
            close_button.callOnClick();
            context.startActivity(intent);
        });

        close_button.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Offers Vimeo playback or direct streaming. When no download link is usable, the dialog is
     * never shown and playback goes straight to vimeoVideo.
     */
    private void showVimeoPlayerDialog(AllRecordModel recordModel) {
        Timber.e(recordModel.toString());
        Timber.e(recordModel.getFileLink());
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button button1 = dialog.findViewById(R.id.player1);
        Button button2 = dialog.findViewById(R.id.player2);
        Button button3 = dialog.findViewById(R.id.player3);
        ImageView close_button = dialog.findViewById(R.id.close);

        // Only two choices exist here, so the third button is always hidden.
        button3.setVisibility(View.GONE);

        button1.setOnClickListener(v -> {
            // The dialog is dismissed before vimeoVideo runs, so a following WebViewActivity
            // launch or Vimeo fetch starts with the popup closed.
            dialog.dismiss();
            vimeoVideo(recordModel);
        });

        button2.setOnClickListener(v -> {
            Timber.e(recordModel.toString());
            if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());
            Intent intent = new Intent(context, StreamingActivity.class);
            intent.putExtra("url", recordModel.getDownloadLink());
            intent.putExtra("url2", recordModel.getDownloadLink2());
            intent.putExtra("quizTitleId", recordModel.getQuizTitleId());
            intent.putExtra("video", recordModel.getDownloadLink());
            intent.putExtra("title", recordModel.getTitle());
            intent.putExtra("youtube", getThumbnailUrl(recordModel));
            intent.putExtra("chatID", recordModel.getRecordingSchedule());
            intent.putExtra("chat_status", recordModel.getChatStatus());
            close_button.callOnClick();
            context.startActivity(intent);
        });

        close_button.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Every listener is attached before this branch, so the dialog is fully wired if it is
        // shown.
        if (validateDownloadLink(recordModel)) vimeoVideo(recordModel);
        else dialog.show();
    }

    /**
     * A file link containing "event" opens in WebViewActivity with rotation enabled and is not
     * marked as a notification. Any other link is handed to the hosting context as a
     * VimeoListener, which fetches the playable URLs itself. The file link must be non-null,
     * because contains is called on it.
     */
    private void vimeoVideo(AllRecordModel recordModel) {
        if (videoRecordListener != null) videoRecordListener.updateVideoView(recordModel.getId(), recordModel.getYtFlag());

        if (recordModel.getFileLink().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", recordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        } else {
            vimeoListener = (VimeoListener) context;
            vimeoListener.fetchVimeoUrls(recordModel);
        }
    }

    /**
     * Turns the quiz title id into an int and maps any NumberFormatException to 0;
     * Integer.parseInt throws that for null as well. For example, "12" gives 12, while "", "abc"
     * and "12a" give 0.
     */
    private int parseQuizId(String quizId) {
        try {
            return Integer.parseInt(quizId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private boolean validateDownloadLink(AllRecordModel recordModel) {
        return (Objects.isNull(recordModel.getDownloadLink()) || recordModel.getDownloadLink().isEmpty() || recordModel.getDownloadLink().equalsIgnoreCase("0") || recordModel.getDownloadLink().contains("'")) && (Objects.isNull(recordModel.getDownloadLink2()) || recordModel.getDownloadLink2().isEmpty() || recordModel.getDownloadLink2().equalsIgnoreCase("0") || recordModel.getDownloadLink2().contains("'"));
    }

    /**
     * Prefers the record's own thumbnail. When that is null or empty, it derives one from the file
     * link through Tools.GetYoutubeThumbnail, and any exception from that call yields an empty
     * string instead of failing the bind.
     */
    private String getThumbnailUrl(AllRecordModel recordModel) {
        if (Objects.isNull(recordModel.getThumbnail()) || recordModel.getThumbnail().isEmpty()) {
            try {
                return Tools.GetYoutubeThumbnail(recordModel.getFileLink());
            } catch (Exception e) {
                return "";
            }
        } else {
            return recordModel.getThumbnail();
        }
    }

    /**
     * Uses the adapter position as the item id, to go with setHasStableIds(true) in each
     * constructor.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row for a standalone PDF; binding sets the title and makes the info button open the PDF
     * viewer.
     */
    class PdfViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel;
        private LinearLayout watchbutton;
        private LinearLayout background;
        private ImageView lock;

        public PdfViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.name);
            watchbutton = itemView.findViewById(R.id.info_button);
            background = itemView.findViewById(R.id.layout);
            lock = itemView.findViewById(R.id.lock);
        }

        public void bindData(AllRecordModel recordModel) {
            Timber.e(recordModel.toString());
            titleLabel.setText(recordModel.getTitle());
            // The listener is replaced on every bind, so a recycled row always opens the record it
            // currently shows.
            watchbutton.setOnClickListener(view -> {
                openPDF(recordModel);
            });
        }
    }

    /**
     * Row for a playable recording, with a thumbnail, a play target, up to two attached PDF
     * buttons and a quiz button.
     */
    class RecordedViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnailimage,lock;
        private TextView titleLabel, descriptionLabel, viewpdf,viewpdf2,attemptQuiz;
        private LinearLayout watchbutton,dataLayout,layout;

        public RecordedViewHolder(View itemView) {
            super(itemView);
            thumbnailimage = itemView.findViewById(R.id.icon);
            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            lock = itemView.findViewById(R.id.lock);
            descriptionLabel = itemView.findViewById(R.id.youtubelive_time);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            dataLayout = itemView.findViewById(R.id.data_layout);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            viewpdf2 = itemView.findViewById(R.id.viewpdfbutton2);
            attemptQuiz = itemView.findViewById(R.id.attemptQuiz);
            layout = itemView.findViewById(R.id.layout);
        }

        public void bindData(AllRecordModel recordModel) {
            // A fresh quality-popup binding is inflated here on each bind and stored in the
            // adapter field, replacing the previous one.
            binding = SelectQualityLayoutBinding.inflate(LayoutInflater.from(context));
            titleLabel.setText(recordModel.getTitle());

            Tools.displayImageOriginal(context, thumbnailimage, getThumbnailUrl(recordModel));

            // The whole row and the watch button behave the same way. A live status of exactly "0"
            // only shows a processing message; any other value, including null, proceeds to
            // clickVideo.
            layout.setOnClickListener(v -> {
                Timber.e("onClick: " + recordModel.toString());
                if (("0").equals(recordModel.getLiveStatus())) {
                    Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                } else {
                    clickVideo(recordModel);
                }
            });
            watchbutton.setOnClickListener(v -> {
                Timber.e("onClick: " + recordModel.toString());
                Timber.e("onClick: " + recordModel.getFileLink());
                if (("0").equals(recordModel.getLiveStatus())) {
                    Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                } else {
                    clickVideo(recordModel);
                }
            });

            // Sends the raw quiz title id string; the button is visible only when parseQuizId
            // finds a positive number.
            attemptQuiz.setOnClickListener(v -> listener.getVideoQuiz(recordModel.getQuizTitleId()));

            // Four cases decide the PDF buttons. With neither link, both buttons are hidden. With
            // only one link, the first button is shown and opens that link, even if it is the
            // second PDF link. With both links, each button opens its own PDF.
            if (AppUtil.isNullOrEmpty(recordModel.getPdfLink()) && AppUtil.isNullOrEmpty(recordModel.getPdfLink2())) {
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            } else if (!AppUtil.isNullOrEmpty(recordModel.getPdfLink()) && AppUtil.isNullOrEmpty(recordModel.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> {
                    openPDFFromVideo(recordModel);
                });
            } else if (AppUtil.isNullOrEmpty(recordModel.getPdfLink()) && !AppUtil.isNullOrEmpty(recordModel.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> {
                    openPDF2FromVideo(recordModel);
                });
            } else if (!AppUtil.isNullOrEmpty(recordModel.getPdfLink()) && !AppUtil.isNullOrEmpty(recordModel.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(v -> {
                    Timber.e(recordModel.toString());
                    openPDFFromVideo(recordModel);
                });
                viewpdf2.setOnClickListener(v -> {
                    openPDF2FromVideo(recordModel);
                });
            }

            // A quiz title id that is null or not a number is treated as 0. Only a positive id
            // shows the quiz button, so "0" and negative ids hide it.
            if (parseQuizId(recordModel.getQuizTitleId()) > 0) {
                attemptQuiz.setVisibility(View.VISIBLE);
            } else {
                attemptQuiz.setVisibility(View.GONE);
            }


            // On screens of 4.5 inches or less, the row gets layout weight 7 and the data column
            // gets zero width with weight 4, so the data column is sized by weight. These weights
            // only take effect when the parent is a LinearLayout.
            if (AppUtil.getScreenSizeInches((Activity) activity) <= 4.5) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        7f
                );

                layout.setLayoutParams(params);

                params = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        4f
                );

                dataLayout.setLayoutParams(params);

                // setPadding takes raw pixels, so this padding does not scale with screen density.
                layout.setPadding(5, 5, 5, 5);


            }

        }
    }

    /**
     * Row for a quiz item; only the title is filled, and tapping anywhere on the row passes its
     * quiz title id to the listener.
     */
    class QuizListHolder extends RecyclerView.ViewHolder {
        public ImageView quiz_Image;
        public TextView quiz_title, quiz_question_count, attempt, attempt_count;

        public QuizListHolder(@NonNull View itemView) {
            super(itemView);
            quiz_Image = itemView.findViewById(R.id.quiz_image);
            quiz_title = itemView.findViewById(R.id.quiz_title);
            quiz_question_count = itemView.findViewById(R.id.quiz_question_count);
            attempt = itemView.findViewById(R.id.quiz_attempt);
            attempt_count = itemView.findViewById(R.id.attempt_count);
        }

        public void bindData(AllRecordModel recordModel) {
            quiz_title.setText(recordModel.getTitle());
            itemView.setOnClickListener(v -> {
                Timber.e("QuizTitleModel : " + recordModel.toString());
                listener.getVideoQuiz(recordModel.getQuizTitleId());
            });
        }
    }

    /**
     * Row for a video that is not live yet; it shows the scheduled time and cannot be played.
     */
    class UpComingViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel, upcomingtext;
        private ImageView thumbnailimage;
        private LinearLayout watchbutton;
        private final LinearLayout mainlayout;

        public UpComingViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            upcomingtext = itemView.findViewById(R.id.upcomingtext);
            thumbnailimage = itemView.findViewById(R.id.icon);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }

        public void bindData(AllRecordModel recordModel, int pos) {
            titleLabel.setText(recordModel.getTitle());

            Tools.displayImageOriginal(context, thumbnailimage, getThumbnailUrl(recordModel));

            // The date and time string is shown exactly as stored, after the localized "live at"
            // label.
            upcomingtext.setText(activity.getResources().getString(R.string.live_at) + " " + recordModel.getDateAndTime());
            // Instead of starting playback, the watch button only shows a not-live-yet message.
            watchbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                }
            });
            // Backgrounds alternate by position: even rows are white and odd rows grey, so
            // position 0 is white and position 1 is grey.
            if (pos % 2 == 0) {
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
            }

        }
    }

}
