/*
 * Shows a list of timetable classes in a RecyclerView and sends a tap on a class to the right
 * player or viewer. Classes that are live now and classes still to come get different rows.
 * getItemViewType reads each model's live status, onCreateViewHolder inflates the matching row
 * layout, and each view holder's bindData fills the row and wires its click listeners. A live row
 * can lead to a player chooser, a stream quality chooser, an external handler for Zoom links, or a
 * player screen chosen by the download link. PDF buttons open a PDF viewer. Every popup reuses the
 * one Dialog passed in by the caller, replacing its content with setContentView before showing it.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.model.LiveMyCourseModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.TimeTableModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class TimeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements LiveStreamQualityAdapter.LiveStreamQualityButtonListener {

    /**
     * View type values returned by getItemViewType. onCreateViewHolder and onBindViewHolder
     * compare against the literals 0 and 1, so these constants must keep those values.
     */
    public static final int ITEM_UPCOMINGVIDEO = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    private List<TimeTableModel> list;
    private Context context;
    private Activity activity;
    /**
     * Shared popup dialog. Each popup method overwrites its content, so the popups take turns in
     * this one window.
     */
    private Dialog dialog;
    TinyDb tinyDb;
    SQLiteDatabase db;
    /**
     * Close button of the quality popup. It is kept as a field because liveStreamQualityOnClick,
     * called back from LiveStreamQualityAdapter, must dismiss that popup. It is assigned only in
     * showQualitySelectionPopup, so that popup must have been shown before the callback runs.
     */
    private ImageView close;

    /**
     * The context must be an Activity, because it is cast to one for starting activities and
     * measuring the screen. A writable database is opened through TinyDb here, at construction.
     */
    public TimeTableAdapter(Context context, List<TimeTableModel> list, Dialog dialog) {
        this.context = context;
        this.list = list;
        tinyDb = new TinyDb(this.context);
        db = tinyDb.getWritableDatabase();
        activity = (Activity) context;
        this.dialog = dialog;
    }

    /**
     * A live_status of "1", matched ignoring case, marks a class as live. Any other value, such as
     * "0" or "", gives the upcoming row. live_status must not be null, since equalsIgnoreCase is
     * called on it.
     */
    @Override
    public int getItemViewType(int position) {

        if (list.get(position).getLive_status().equalsIgnoreCase("1")) {
            return ITEM_TYPE_VIDEO;
        } else {
            return ITEM_UPCOMINGVIDEO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 0 is ITEM_UPCOMINGVIDEO. Every other type, which in practice is ITEM_TYPE_VIDEO, gets
        // the live row layout.
        if (viewType == 0) {
            // we are inflating the layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upcomingrow_timetable, parent, false);

            // we are returning all the views to view holder class
            return new UpComingViewHolder(view);
        } else {
            // we are inflating the layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timetableliverow, parent, false);

            // we are returning all the views to view holder class
            return new MyNormalViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is computed again from the model, so the holder cast below matches the layout
        // onCreateViewHolder built for this position.
        int viewType = getItemViewType(position);

        if (viewType == 0) {
            ((UpComingViewHolder) holder).bindData(list.get(position), position);
        } else if (viewType == 1) {
            ((MyNormalViewHolder) holder).bindData(list.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Row for a class that is live now. RecyclerView reuses holders, so bindData sets the text,
     * image, listeners, visibility and background again on every bind.
     */
    class MyNormalViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnailimage, play;
        private TextView titleLabel, viewpdf, viewpdf2;
        private LinearLayout mainlayout, watchbutton, dataLayout, imageLayout;

        public MyNormalViewHolder(View itemView) {
            super(itemView);
            thumbnailimage = itemView.findViewById(R.id.icon);
            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            viewpdf2 = itemView.findViewById(R.id.viewpdfbutton2);
            mainlayout = itemView.findViewById(R.id.mainlayout);
            play = itemView.findViewById(R.id.play);
            dataLayout = itemView.findViewById(R.id.data_layout);
            imageLayout = itemView.findViewById(R.id.image_layout);
        }

        public void bindData(final TimeTableModel model, int position) {
            titleLabel.setText(model.getTitle());
            // When the class has no thumbnail of its own, the image comes from the class link
            // through Tools.GetYoutubeThumbnail.
            if (model.getThumbnail() != null && !model.getThumbnail().isEmpty())
                Tools.displayImageOriginal(context, thumbnailimage, model.getThumbnail());
            else
                Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(model.getFile_link()));

            // Player choice on tap. A link containing "zoom.us", in any case, goes to whatever app
            // handles the URL. Otherwise ytFlag 1 opens the player chooser. ytFlag 0 opens the
            // quality popup when stream links exist, or else goes straight to directPlayer3. Any
            // other ytFlag value does nothing.
            watchbutton.setOnClickListener(v -> {
                if (!AppUtil.isNullOrEmpty(model.getFile_link()) && model.getFile_link().toLowerCase().contains("zoom.us")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFile_link()));
                    activity.startActivity(intent);
                } else {
                    if (model.getYtFlag() == 1) {
                        showPopupToSelectPlayer(model);
                    } else if (model.getYtFlag() == 0) {
                        if (!AppUtil.isNullOrEmpty(model.getLivestreamLinks()) && model.getLivestreamLinks().size() > 0)
                            showQualitySelectionPopup(model);
                        else
                            directPlayer3(model);
                    }
                }
            });

            // A tap anywhere on the row acts as a tap on the watch button.
            mainlayout.setOnClickListener(view -> watchbutton.performClick());

            // The four branches cover every mix of the two PDF links, so visibility is set on each
            // bind. When only the second link exists, it is shown through the first button, so a
            // lone link always appears in the first slot. A hidden button keeps any listener from
            // an earlier bind, but it cannot be tapped while GONE.
            if (AppUtil.isNullOrEmpty(model.getPdf_link()) && AppUtil.isNullOrEmpty(model.getPdf_link2())) {
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            } else if (AppUtil.isNullOrEmpty(model.getPdf_link()) && !AppUtil.isNullOrEmpty(model.getPdf_link2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", model.getPdf_link2());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", model.getSave_flag());
                    context.startActivity(intent);
                });
            } else if (!AppUtil.isNullOrEmpty(model.getPdf_link()) && AppUtil.isNullOrEmpty(model.getPdf_link2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", model.getPdf_link());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", model.getSave_flag());
                    context.startActivity(intent);
                });
            } else if (!AppUtil.isNullOrEmpty(model.getPdf_link()) && !AppUtil.isNullOrEmpty(model.getPdf_link2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", model.getPdf_link());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", model.getSave_flag());
                    context.startActivity(intent);
                });
                viewpdf2.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", model.getPdf_link2());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("save_flag", model.getSave_flag());
                    context.startActivity(intent);
                });
            }

            // The play icon skips every choice and opens LivePlayer2Activity with the same extras
            // as the chooser's second button.
            play.setOnClickListener(v -> {
                Intent newIntent = new Intent(context, LivePlayer2Activity.class);
                newIntent.putExtra("url", model.getFile_link());
                newIntent.putExtra("title", model.getTitle());
                newIntent.putExtra("image", model.getThumbnail());
                newIntent.putExtra("classid", model.getId());
                newIntent.putExtra("courseId", model.getCourse_id());
                newIntent.putExtra("chat_status", model.getChatStatus());
                newIntent.putExtra("live_quiz_id", model.getLiveQuizId());
                context.startActivity(newIntent);
            });

            // Row colours alternate: even positions are white and odd positions grey. For example,
            // position 3 gives 3 % 2 = 1, so that row is grey.
            if (position % 2 == 0) {
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (position % 2 != 0) {
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
            }

            // On screens of 4.5 inches or less the row is laid out again. The image and data
            // columns split their width 2:4, each with a 10 pixel left margin, and the row gets 5
            // pixel padding. Larger screens keep the params from the layout file.
            if (AppUtil.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams mainLayoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 7);
                mainlayout.setLayoutParams(mainLayoutParam);
                LinearLayout.LayoutParams imageLayoutParam = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 2);
                imageLayoutParam.setMargins(10, 0, 0, 0);
                imageLayout.setLayoutParams(imageLayoutParam);
                LinearLayout.LayoutParams dataLayoutParam = new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 4);
                dataLayoutParam.setMargins(10, 0, 0, 0);
                dataLayout.setLayoutParams(dataLayoutParam);
                mainlayout.setPadding(5, 5, 5, 5);

            }

        }
    }

    /**
     * Row for a class that has not started. It shows only its start time, and a tap only shows a
     * toast.
     */
    class UpComingViewHolder extends RecyclerView.ViewHolder {

        private TextView titleLabel;
        private LinearLayout watchbutton;
        private TextView upcomingtext;
        LinearLayout mainlayout;
        private ImageView thumbnailimage;

        public UpComingViewHolder(View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            upcomingtext = itemView.findViewById(R.id.upcomingtext);
            thumbnailimage = itemView.findViewById(R.id.icon);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            mainlayout = itemView.findViewById(R.id.mainlayout);
        }

        public void bindData(final TimeTableModel model, int position) {
            titleLabel.setText(model.getTitle());
            if (model.getThumbnail() != null && !model.getThumbnail().isEmpty())
                Tools.displayImageOriginal(context, thumbnailimage, model.getThumbnail());
            else
                Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(model.getFile_link()));

            // The start text is the live_at string, a space, then the model's date and time as
            // given.
            upcomingtext.setText(activity.getResources().getString(R.string.live_at) + " " + model.getDate_and_time());

            // An upcoming class cannot be watched, so the button only shows a short message.
            watchbutton.setOnClickListener(v -> Toast.makeText(context, activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show());

            if (position % 2 == 0) {
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (position % 2 != 0) {
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
            }
        }
    }

    /**
     * Offers a choice between the two live players, plus an offline player when the class has a
     * download link. Each choice fires close.callOnClick() to dismiss the dialog. This works
     * because close's own listener is set further down, before the dialog is shown and before any
     * button can be tapped.
     */
    private void showPopupToSelectPlayer(TimeTableModel model) {

        dialog.setContentView(R.layout.select_player_layout);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        // This local view shadows the close field and leaves the field as it was.
        ImageView close = dialog.findViewById(R.id.close);

        if (AppUtil.isNullOrEmpty(model.getDownload_link()))
            player3.setVisibility(View.GONE);
        else
            player3.setVisibility(View.VISIBLE);

        player1.setOnClickListener(v -> {
            Intent newIntent = new Intent(context, LivePlayer1Activity.class);
            newIntent.putExtra("url", model.getFile_link());
            newIntent.putExtra("title", model.getTitle());
            newIntent.putExtra("image", model.getThumbnail());
            newIntent.putExtra("classid", model.getId());
            newIntent.putExtra("courseId", model.getCourse_id());
            newIntent.putExtra("chat_status", model.getChatStatus());
            newIntent.putExtra("live_quiz_id", model.getLiveQuizId());
            close.callOnClick();
            context.startActivity(newIntent);

        });

        player2.setOnClickListener(v -> {
            Intent newIntent = new Intent(context, LivePlayer2Activity.class);
            newIntent.putExtra("url", model.getFile_link());
            newIntent.putExtra("title", model.getTitle());
            newIntent.putExtra("image", model.getThumbnail());
            newIntent.putExtra("classid", model.getId());
            newIntent.putExtra("courseId", model.getCourse_id());
            newIntent.putExtra("chat_status", model.getChatStatus());
            newIntent.putExtra("live_quiz_id", model.getLiveQuizId());
            close.callOnClick();
            context.startActivity(newIntent);
        });

        player3.setOnClickListener(view -> {
            openOfflinePlayer3(model);
            close.callOnClick();
        });

        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Without a download link, the live link goes to ExoLiveActivity with quality selection on.
     * With one, the download link plays in StreamingActivity instead.
     */
    private void directPlayer3(final TimeTableModel model) {
        if (AppUtil.isNullOrEmpty(model.getDownload_link()))
            openPlayer3(model, model.getFile_link(), true);
        else {
            openOfflinePlayer3(model);
        }
    }

    private void openOfflinePlayer3(final TimeTableModel model) {
        // Logs the whole model at error level before launching.
        Timber.e(model.toString());
        Intent newIntent = new Intent(context, StreamingActivity.class);
        newIntent.putExtra("url", model.getDownload_link());
        // url2 and quizTitleId are sent empty and specialClass is false. The download link goes in
        // both url and video.
        newIntent.putExtra("url2", "");
        newIntent.putExtra("quizTitleId", "");
        newIntent.putExtra("video", model.getDownload_link());
        newIntent.putExtra("title", model.getTitle());
        newIntent.putExtra("youtube", model.getThumbnail());
        newIntent.putExtra("chat_status", model.getChatStatus());
        newIntent.putExtra("specialClass", false);
        context.startActivity(newIntent);
    }

    /**
     * Reuses the player chooser layout as a resolution chooser. The third button is hidden and the
     * first two are relabelled high and low resolution. Both lead to openPlayer3 with the class's
     * file link and quality selection on.
     */
    private void buffPopupForPlayer3(TimeTableModel model) {
        dialog.setContentView(R.layout.select_player_layout);

        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        TextView selectPlayer = dialog.findViewById(R.id.selectPlayer);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        player3.setVisibility(View.GONE);

        selectPlayer.setText(context.getResources().getString(R.string.select_resolution));
        player1.setText(context.getResources().getString(R.string.high_resolution));
        player2.setText(context.getResources().getString(R.string.low_resolution));

        player1.setOnClickListener(view -> {
            close.callOnClick();
            openPlayer3(model, model.getFile_link(), true);
        });

        player2.setOnClickListener(view -> {
            close.callOnClick();
            openPlayer3(model, model.getFile_link(), true);
        });

        close.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Starts ExoLiveActivity with the given URL. qualitySelectionEnabled is true on the direct
     * path and false when the user has already picked a stream from the quality popup. The
     * recording schedule is sent as the chatID extra.
     */
    private void openPlayer3(final TimeTableModel model, String url, boolean qualitySelectionEnabled) {
        Timber.e(model.toString());
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("chatID", model.getRecordingSchedule());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("image", model.getThumbnail());
        intent.putExtra("isPremiere", model.getIsPremiere());
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("live_quiz_id", model.getLiveQuizId());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        context.startActivity(intent);
    }

    /**
     * Called by LiveStreamQualityAdapter when a quality is picked. It dismisses the quality popup
     * through the close field, then plays that stream's path with quality choice inside the player
     * turned off.
     */
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel livestreamModel, TimeTableModel model) {
        close.callOnClick();
        openPlayer3(model, livestreamModel.getPath(), false);
    }

    /**
     * The LiveMyCourseModel form of the callback has no effect in this adapter.
     */
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel livestreamModel, LiveMyCourseModel model) {

    }

    /**
     * Fills the shared dialog with a list of the class's stream links, one button each, through
     * LiveStreamQualityAdapter with this adapter as its listener. It also stores the popup's close
     * button in the close field that liveStreamQualityOnClick uses.
     */
    private void showQualitySelectionPopup(TimeTableModel model) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView recyclerView = dialog.findViewById(R.id.qualityButtonRecycler);
        close = dialog.findViewById(R.id.close);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        LiveStreamQualityAdapter adapter = new LiveStreamQualityAdapter(model.getLivestreamLinks(), model, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }
}
