/*
 * Backs a RecyclerView of special-class sessions, each row a LiveMyCourseModel whose live_status
 * picks one of two row layouts: upcoming rows that only show a toast, and live or recorded rows
 * that start playback. Tapping a live or recorded row goes through the watch-button listener to
 * one of two quality popups, a meeting link, or a direct launch of ExoLiveActivity or
 * StreamingActivity. Both popups reuse the single Dialog passed in and store its close button in a
 * shared field. The adapter itself implements the popups' quality callbacks, which use that close
 * button to dismiss the dialog around launching the chosen stream. The horizontal flag narrows
 * each card to a fraction of the screen width and turns off row striping.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TimeTableModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

/**
 * Serves as both the list adapter and the listener for the two quality popups it opens, so a
 * quality pick is routed back into this class.
 */
public class SpecialClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityButtonAdapter.QualityButtonListener, LiveStreamQualityAdapter.LiveStreamQualityButtonListener{

    private final Context context;
    /**
     * Read by position in every adapter callback and held by reference, so any change to it must
     * be followed by a notify call from the owner.
     */
    private List<LiveMyCourseModel> list;
    /**
     * The same object as context, cast in the constructors, so callers must pass an Activity.
     */
    private Activity activity;
    public  static final int ITEM_UPCOMINGVIDEO = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    public static final int ITEM_TYPE_RECORDED = 2;
    /**
     * The one dialog behind every popup here; each popup calls setContentView on it, replacing
     * whatever the previous popup showed.
     */
    private Dialog dialog;
    private boolean isHorizontal;
    /**
     * Recomputed and overwritten by every horizontal view holder as it is created, rather than
     * measured once.
     */
    private int screenWidth;
    /**
     * Set each time a quality popup is built; the quality callbacks call callOnClick on it to
     * dismiss that popup, so they depend on a popup having been shown first.
     */
    private ImageView close;

    /**
     * Row for live ("1") and recorded ("3") sessions, inflated from timetableliverow.
     */
    class MyNormalViewHolder extends RecyclerView.ViewHolder{
        private TextView titleLabel, viewpdf, viewpdf2;
        private ImageView thumbnailimage, play;
        private LinearLayout watchbutton, mainlayout;
        private LinearLayout dataLayout, imageLayout;

        public MyNormalViewHolder(View itemView){
            super(itemView);
            thumbnailimage = (ImageView) itemView.findViewById(R.id.icon);
            titleLabel = (TextView) itemView.findViewById(R.id.youtubelive_title);
            watchbutton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
            viewpdf = (TextView) itemView.findViewById(R.id.viewpdfbutton);
            viewpdf2 = (TextView) itemView.findViewById(R.id.viewpdfbutton2);
            mainlayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
            play = (ImageView) itemView.findViewById(R.id.play);
            dataLayout = itemView.findViewById(R.id.data_layout);
            imageLayout = itemView.findViewById(R.id.image_layout);

            // For example, on a 1080 px wide screen the card becomes (int)(1080 / 1.45) = 744 px,
            // so about one and a half cards fit on screen.
            if(isHorizontal) {
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;

                // In horizontal mode each card takes a fixed fraction of the screen width
                double width = screenWidth;
                // This cast must match the LayoutParams type that mainlayout carries once
                // timetableliverow is inflated against the RecyclerView parent.
                RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) mainlayout.getLayoutParams();
                layoutParams2.height = layoutParams2.height;
                layoutParams2.width = (int) (width / 1.45);
                mainlayout.setLayoutParams(layoutParams2);
            }
        }

        /**
         * Listeners are attached again on every bind because holders are recycled, and each
         * closure must capture the current row's model.
         */
        public void bindData(final LiveMyCourseModel model, int pos){

            titleLabel.setText(model.getTitle());
            // A missing or empty thumbnail falls back to the YouTube thumbnail derived from
            // file_link.
            if(model.getThumbnail() != null && !model.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(context, thumbnailimage, model.getThumbnail());
            } else {
                Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(model.getFile_link()));
            }

            watchbutton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Recorded sessions go to the download-based flow; other sessions use the
                    // live-stream quality list when it is non-empty, and otherwise the meeting
                    // link or file_link.
                    if ("3".equals(model.getLive_status())) {
                        clickVideo(model);
                    } else if (!AppUtil.isNullOrEmpty(model.getLivestreamLinks())
                            && model.getLivestreamLinks().size() > 0) {
                        showQualitySelectionPopup(model);
                    } else {
                        directPlayer3(model);
                    }
                }
            });

            mainlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Makes a tap anywhere on the card behave exactly like the watch button, so
                    // the routing lives in one place.
                    watchbutton.performClick();
                }
            });

            // The four branches cover every combination of the two PDF links being empty or not;
            // when only one link exists, the first button is the one shown, whichever link it
            // opens.
            if(AppUtil.isNullOrEmpty(model.getPdf_link()) && AppUtil.isNullOrEmpty(model.getPdf_link2())){
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            } else if(AppUtil.isNullOrEmpty(model.getPdf_link()) && !AppUtil.isNullOrEmpty(model.getPdf_link2())){
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                // Only pdf_link2 exists here, so the first button opens the second link.
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent pdf_intent = new Intent(context, PdfViewerActivity.class);
                        pdf_intent.putExtra("url", model.getPdf_link2());
                        pdf_intent.putExtra("title", model.getTitle());
                        pdf_intent.putExtra("save_flag", model.getSave_flag());
                        context.startActivity(pdf_intent);
                    }
                });
            } else if(!AppUtil.isNullOrEmpty(model.getPdf_link()) && AppUtil.isNullOrEmpty(model.getPdf_link2())){
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent pdf_intent = new Intent(context, PdfViewerActivity.class);
                        pdf_intent.putExtra("url", model.getPdf_link());
                        pdf_intent.putExtra("title", model.getTitle());
                        pdf_intent.putExtra("save_flag", model.getSave_flag());
                        context.startActivity(pdf_intent);
                    }
                });
            } else if(!AppUtil.isNullOrEmpty(model.getPdf_link()) && !AppUtil.isNullOrEmpty(model.getPdf_link2())){
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent pdf_intent = new Intent(context, PdfViewerActivity.class);
                        pdf_intent.putExtra("url", model.getPdf_link());
                        pdf_intent.putExtra("title", model.getTitle());
                        pdf_intent.putExtra("save_flag", model.getSave_flag());
                        context.startActivity(pdf_intent);
                    }
                });
                viewpdf2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent pdf_intent = new Intent(context, PdfViewerActivity.class);
                        pdf_intent.putExtra("url", model.getPdf_link2());
                        pdf_intent.putExtra("title", model.getTitle());
                        pdf_intent.putExtra("save_flag", model.getSave_flag());
                        context.startActivity(pdf_intent);
                    }
                });
            }

            // Vertical lists stripe by position parity: position 0 is white, 1 grey, 2 white, and
            // so on.
            if (!isHorizontal) {
                if (pos % 2 == 0) {
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    mainlayout.setBackgroundColor(context.getResources()
                            .getColor(R.color.background_list_grey));
                }
            }

            // On screens of 4.5 inches or less, the image and text columns get weights 2 and 4, so
            // the image takes about a third of the width left after the 10 px margins.
            if (!isHorizontal && AppUtil.getScreenSizeInches(activity)<=4.5) {
                // These LinearLayout params replace the params mainlayout had; this runs only in
                // vertical mode, so the horizontal cast in the constructor never meets them.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 7f);
                mainlayout.setLayoutParams(param);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT, 2f);
                param2.setMargins(10, 0, 0, 0);
                imageLayout.setLayoutParams(param2);

                LinearLayout.LayoutParams textLayout = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 4f);
                textLayout.setMargins(10, 0, 0, 0);
                dataLayout.setLayoutParams(textLayout);

                mainlayout.setPadding(5, 5, 5, 5);
            }
        }

    }

    /**
     * Row for any live_status other than "1" or "3"; it shows the scheduled time and cannot be
     * played.
     */
    class UpComingViewHolder extends RecyclerView.ViewHolder{
        private TextView titleLabel;
        private TextView upcomingtext;
        private ImageView thumbnailimage;
        private LinearLayout watchbutton;
        LinearLayout mainlayout;

        public UpComingViewHolder(View itemView){
            super(itemView);

            titleLabel = (TextView) itemView.findViewById(R.id.youtubelive_title);
            upcomingtext = (TextView) itemView.findViewById(R.id.upcomingtext);
            thumbnailimage = (ImageView) itemView.findViewById(R.id.icon);
            watchbutton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
            mainlayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);

            if(isHorizontal){
                DisplayMetrics metrics = new DisplayMetrics();
                ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;

                double width = screenWidth;
                // mainlayout is upcomingrow_timetable's root, so it carries the list's params.
                RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) mainlayout.getLayoutParams();
                layoutParams2.height = layoutParams2.height;
                layoutParams2.width = (int) (width/1.45);
                mainlayout.setLayoutParams(layoutParams2);

            }

        }

        public void bindData(LiveMyCourseModel model, int pos){

            titleLabel.setText(model.getTitle());

            if(model.getThumbnail() != null && !model.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(context, thumbnailimage, model.getThumbnail());
            } else {
                Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(model.getFile_link()));
            }

            // Builds text such as the live_at string, a space, and the raw date_and_time value.
            upcomingtext.setText(activity.getResources().getString(R.string.live_at)+" "+model.getDate_and_time());

            watchbutton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Upcoming sessions cannot be opened; the button only shows a short toast.
                    Toast.makeText(context,activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();

                }
            });
            if(!isHorizontal) {
                if (pos % 2 == 0) {
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }

        }

    }

    /**
     * Defaults to the vertical, striped layout.
     */
    public SpecialClassAdapter(Context context, List<LiveMyCourseModel> list, Dialog dialog){

        this.context = context;
        this.list = list;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.isHorizontal = false;

    }

    public SpecialClassAdapter(Context context, List<LiveMyCourseModel> list, Dialog dialog, boolean isHorizontal){

        this.context = context;
        this.list = list;
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.isHorizontal = isHorizontal;

    }

    /**
     * live_status must be non-null, since equalsIgnoreCase is called on it. "1" maps to video, "3"
     * to recorded, and any other value, including "0" or "2", maps to upcoming.
     */
    @Override
    public int getItemViewType(int position){
        if(list.get(position).getLive_status().equalsIgnoreCase("1")){
            return ITEM_TYPE_VIDEO;
        } else if(list.get(position).getLive_status().equalsIgnoreCase("3")){
            return ITEM_TYPE_RECORDED;
        } else {
            return ITEM_UPCOMINGVIDEO;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){

        // Video and recorded rows share the same layout and holder; only upcoming rows differ.
        if(viewType == ITEM_UPCOMINGVIDEO){
            return new SpecialClassAdapter.UpComingViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.upcomingrow_timetable, viewGroup,false));
        } else{
            return new SpecialClassAdapter.MyNormalViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.timetableliverow, viewGroup,false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){

        // The type is computed again from the same position, so the cast always matches the holder
        // that onCreateViewHolder made for that type.
        if (getItemViewType(position) == ITEM_UPCOMINGVIDEO){
            ((SpecialClassAdapter.UpComingViewHolder)holder).bindData(list.get(position), position);
        } else{
            ((SpecialClassAdapter.MyNormalViewHolder)holder).bindData(list.get(position), position);
        }

    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    @Override
    public void qualityButtonOnClick(QualityModel list, LiveMyCourseModel timeTableModel) {
        openStreaming(list, timeTableModel);
        close.callOnClick();
    }
    @Override
    public void qualityButtonOnClick(QualityModel list, AllRecordModel timeTableModel) {

    }

    @Override
    public void liveStreamQualityOnClick(LiveStreamModel list, LiveMyCourseModel timeTableModel) {
        close.callOnClick();
        openPlayer3(timeTableModel, list.getPath(), false);
    }
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel list, TimeTableModel timeTableModel) {

    }

    /**
     * A non-empty meetingId is treated as a URI and handed to whatever app handles ACTION_VIEW;
     * otherwise file_link plays in ExoLiveActivity with quality selection on.
     */
    private void directPlayer3(LiveMyCourseModel model) {
        if (!AppUtil.isNullOrEmpty(model.getMeetingId())) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getMeetingId()));
            activity.startActivity(i);
        } else {
            openPlayer3(model, model.getFile_link(), true);
        }
    }

    /**
     * Fills the shared dialog with the live-stream quality list; picks come back through
     * liveStreamQualityOnClick.
     */
    private void showQualitySelectionPopup(LiveMyCourseModel model) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        // Stored in the field so that the callbacks, which run outside this method, can close this
        // dialog.
        close = dialog.findViewById(R.id.close);
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LiveStreamQualityAdapter qualityButtonAdapter = new LiveStreamQualityAdapter(model.getLivestreamLinks(), model, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityButtonRecycler.setAdapter(qualityButtonAdapter);
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Launches ExoLiveActivity for a live stream. The url argument is either file_link or a chosen
     * quality path; qualitySelectionEnabled is true only when no quality was chosen yet.
     */
    private void openPlayer3(LiveMyCourseModel model, String url, boolean qualitySelectionEnabled) {
        Timber.e(model.toString());
        Intent i = new Intent(context, ExoLiveActivity.class);
        i.putExtra("url", url);
        // recordingSchedule is sent under the "chatID" key; readers of this extra must use that
        // key name.
        i.putExtra("chatID", model.getRecordingSchedule());
        i.putExtra("isPremiere", model.getIsPremiere());
        i.putExtra("title", model.getTitle());
        i.putExtra("image", model.getThumbnail());
        i.putExtra("specialClass", true);
        i.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        i.putExtra("specialCourseModel", model.getSpecialCourse());
        i.putExtra("chat_status", model.getChatStatus());
        i.putExtra("live_quiz_id", model.getLiveQuizId());
        context.startActivity(i);
    }


    /**
     * Used for recorded sessions with no quality list: download_link is sent as both "url" and
     * "video", and downloadLink2 as "url2".
     */
    private void openOfflinePlayer3(LiveMyCourseModel timeTableModel) {
        Timber.e(timeTableModel.toString());
        Intent i = new Intent(context, StreamingActivity.class);
        i.putExtra("url", timeTableModel.getDownload_link());
        i.putExtra("url2", timeTableModel.getDownloadLink2());
        i.putExtra("quizTitleId", timeTableModel.getQuiz_title_id());
        i.putExtra("video", timeTableModel.getDownload_link());
        i.putExtra("title", timeTableModel.getTitle());
        i.putExtra("youtube", timeTableModel.getThumbnail());
        i.putExtra("chat_status", timeTableModel.getChatStatus());
        i.putExtra("specialClass", true);
        i.putExtra("specialCourseModel", timeTableModel.getSpecialCourse());
        context.startActivity(i);
    }

    /**
     * A null or empty download_links list skips the popup and streams the default download link
     * directly.
     */
    private void clickVideo(LiveMyCourseModel timeTableModel){
        List<QualityModel> download_links = timeTableModel.getDownload_links();
        if (download_links != null && !download_links.isEmpty()) {
            showQualitySelectionPopup(download_links, timeTableModel);
        } else {
            openOfflinePlayer3(timeTableModel);
        }
    }

    /**
     * Overload for recorded sessions: same dialog setup as the live version, but with
     * QualityButtonAdapter, so picks come back through qualityButtonOnClick.
     */
    private void showQualitySelectionPopup(List<QualityModel> list, LiveMyCourseModel timeTableModel) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        close = dialog.findViewById(R.id.close);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        QualityButtonAdapter qualityButtonAdapter = new QualityButtonAdapter(list, timeTableModel, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityButtonRecycler.setAdapter(qualityButtonAdapter);
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Reuses the shared dialog with select_player_layout, relabelled as a resolution choice, with
     * the third button hidden.
     */
    private void buffPopupForPlayer3(LiveMyCourseModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView selectPlayer = dialog.findViewById(R.id.selectPlayer);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        // A local close button that shadows the field, so the quality callbacks never see this
        // popup's button.
        ImageView close = dialog.findViewById(R.id.close);
        player3.setVisibility(View.GONE);
        selectPlayer.setText(context.getResources().getString(R.string.select_resolution));
        player1.setText(context.getResources().getString(R.string.high_resolution));
        player2.setText(context.getResources().getString(R.string.low_resolution));
        // Both resolution buttons dismiss the popup and open file_link with quality selection
        // enabled.
        player1.setOnClickListener((view) -> {
            close.callOnClick();
            openPlayer3(model, model.getFile_link(), true);
        });
        player2.setOnClickListener((view) -> {
            close.callOnClick();
            openPlayer3(model, model.getFile_link(), true);
        });
        close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Same fallback as the view holders, except that a failure while deriving the YouTube
     * thumbnail yields an empty string instead of propagating.
     */
    private String getThumbnailUrl(LiveMyCourseModel model){
        if(model.getThumbnail() != null && !model.getThumbnail().isEmpty()){
            return model.getThumbnail();
        } else {
            try  {
                return Tools.GetYoutubeThumbnail(model.getFile_link());
            } catch (Exception e) {
                return "";
            }
        }

    }

    /**
     * Launches StreamingActivity for one chosen quality. "url2" is empty and showQualities is
     * false because the quality is already fixed by the pick.
     */
    private void openStreaming(QualityModel list, LiveMyCourseModel courseModel) {
        Intent i = new Intent(context, StreamingActivity.class);
        i.putExtra("url", list.getPath());
        i.putExtra("url2", "");
        i.putExtra("quizTitleId", courseModel.getQuiz_title_id());
        i.putExtra("video", list.getPath());
        i.putExtra("title", courseModel.getTitle());
        // Goes through getThumbnailUrl, so a missing thumbnail or a failed lookup still yields a
        // string for the "youtube" extra.
        i.putExtra("youtube", getThumbnailUrl(courseModel));
        i.putExtra("showQualities", false);
        i.putExtra("chat_status", courseModel.getChatStatus());
        i.putExtra("specialClass", true);
        i.putExtra("specialCourseModel", courseModel.getSpecialCourse());
        context.startActivity(i);
    }

}
