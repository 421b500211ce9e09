/*
 * Lists a paid course's recorded materials in a RecyclerView, with one row layout for PDFs and
 * another for videos, chosen by each item's material type. Video rows show a thumbnail. Depending
 * on the item's YouTube flag, a tap either opens a player chooser or goes straight to
 * StreamingActivity. The chooser is built inside the Dialog given to the constructor and offers
 * three player screens. PDF rows, and the optional PDF button on video rows, open
 * PdfViewerActivity. Item ids are simply positions. The constructor opens a writable database
 * through TinyDb and casts the context to Activity, so the context must be one.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class FitAppPaidCourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AllRecordAdapter";
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    SQLiteDatabase db;
    LoginManager loginManager;
    TinyDb tinyDb;
    private Activity activity;
    private Context context;
    private List<AllRecordModel> list;
    private Dialog dialog;

    /**
     * context is cast to Activity, so a context of any other kind throws here. The dialog is kept
     * and refilled each time the player chooser opens.
     */
    public FitAppPaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog) {
        this.context = context;
        this.list = list;
        // With stable ids on, getItemId gives each item's id, which here is its position.
        setHasStableIds(true);
        this.tinyDb = new TinyDb(this.context);
        this.db = this.tinyDb.getWritableDatabase();
        this.activity = (Activity) context;
        this.dialog = dialog;
    }

    /**
     * Only the material type "PDF", in any letter case, gets the PDF row; any other value, empty
     * included, gets the video row. getMaterialType must be non-null.
     */
    public int getItemViewType(int position) {
        return this.list.get(position).getMaterialType().equalsIgnoreCase("PDF") ? ITEM_TYPE_PDF : ITEM_TYPE_VIDEO;
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PDF) {
            return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false));
        }
        return new MyNormalViewHolder(LayoutInflater.from(this.context).inflate(R.layout.allrecordsrow, parent, false));
    }

    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A new LoginManager is made on every bind and kept in the field.
        this.loginManager = new LoginManager(this.context);
        // The type is worked out again from the item, so the holder cast matches the holder made
        // in onCreateViewHolder for that type.
        int itemType = getItemViewType(position);
        if (itemType == ITEM_TYPE_PDF) {
            ((PdfViewHolder) holder).bindData(this.list.get(position));
        } else if (itemType == ITEM_TYPE_VIDEO) {
            ((MyNormalViewHolder) holder).bindData(this.list.get(position));
        }
    }

    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Direct streaming for items whose YouTube flag is not 1. Both url and video carry the main
     * download link, url2 the second link, and youtube the thumbnail.
     */
    private void openPlayer3(AllRecordModel allRecordModel) {
        Log.e(TAG, "openPlayer3: " + allRecordModel.toString() );
        Intent intent = new Intent(this.context, StreamingActivity.class);
        intent.putExtra("url", allRecordModel.getDownloadLink());
        intent.putExtra("url2", allRecordModel.getDownloadLink2());
        intent.putExtra("video", allRecordModel.getDownloadLink());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("youtube", allRecordModel.getThumbnail());
        intent.putExtra("chat_status", allRecordModel.getChatStatus());
        this.context.startActivity(intent);
    }

    /**
     * Sets the chooser layout on the shared dialog on every call, so the buttons found below are
     * fresh views with no listeners or hidden state from an earlier opening.
     */
    private void showPopupToSelectPlayer(AllRecordModel allRecordModel) {
        this.dialog.setContentView(R.layout.select_player_layout);
        this.dialog.getWindow().setBackgroundDrawableResource(17170445);
        Button player1 = (Button) this.dialog.findViewById(R.id.player1);
        Button player2 = (Button) this.dialog.findViewById(R.id.player2);
        Button player3 = (Button) this.dialog.findViewById(R.id.player3);
        ImageView close = (ImageView) this.dialog.findViewById(R.id.close);
        // The streaming choice is hidden when the download link is null, empty, "0", or contains
        // an apostrophe. The null test comes first, so the later calls never run on null.
        if (allRecordModel.getDownloadLink() == null || allRecordModel.getDownloadLink().isEmpty() || allRecordModel.getDownloadLink().equalsIgnoreCase("0") || allRecordModel.getDownloadLink().contains("'")) {
            player3.setVisibility(View.GONE);
        }
        // Player 1 opens VideoDownloadActivity with the quiz, course and record ids and the save
        // flag. Its url becomes empty when the link is null or contains an apostrophe.
        player1.setOnClickListener(v -> {
            Intent intent = new Intent(FitAppPaidCourseRecordAdapter.this.context, VideoDownloadActivity.class);
            intent.putExtra("quizTitleId", allRecordModel.getQuizTitleId());
            intent.putExtra("courseId", allRecordModel.getCourseId());
            intent.putExtra("url", (allRecordModel.getDownloadLink() == null || allRecordModel.getDownloadLink().contains("'")) ? "" : allRecordModel.getDownloadLink());
            intent.putExtra("recordId", allRecordModel.getId());
            intent.putExtra("youtube", allRecordModel.getFileLink());
            intent.putExtra("title", allRecordModel.getTitle());
            intent.putExtra("save_flag", allRecordModel.getSaveFlag());
            intent.putExtra("chat_status", allRecordModel.getChatStatus());
            // Dismisses the dialog through the close button's listener before the next screen
            // starts.
            close.callOnClick();
            FitAppPaidCourseRecordAdapter.this.context.startActivity(intent);
        });
        // Player 2 opens CoreYoutubePlayer2Activity with the same cleaned url, but without course
        // id, record id or save flag.
        player2.setOnClickListener(v -> {
            Timber.e("Link %s" , allRecordModel.toString());
            Intent intent = new Intent(FitAppPaidCourseRecordAdapter.this.context, CoreYoutubePlayer2Activity.class);
            intent.putExtra("quizTitleId", allRecordModel.getQuizTitleId());
            intent.putExtra("url", (allRecordModel.getDownloadLink() == null || allRecordModel.getDownloadLink().contains("'")) ? "" : allRecordModel.getDownloadLink());
            intent.putExtra("youtube", allRecordModel.getFileLink());
            intent.putExtra("title", allRecordModel.getTitle());
            intent.putExtra("chat_status", allRecordModel.getChatStatus());
            close.callOnClick();
            FitAppPaidCourseRecordAdapter.this.context.startActivity(intent);
        });
        // Player 3 sends the cleaned link as url and the link unchanged as video.
        player3.setOnClickListener(v -> {
            Intent intent = new Intent(FitAppPaidCourseRecordAdapter.this.context, StreamingActivity.class);
            intent.putExtra("url", (allRecordModel.getDownloadLink() == null || allRecordModel.getDownloadLink().contains("'")) ? "" : allRecordModel.getDownloadLink());
            intent.putExtra("video", allRecordModel.getDownloadLink());
            intent.putExtra("title", allRecordModel.getTitle());
            intent.putExtra("youtube", allRecordModel.getFileLink());
            intent.putExtra("chat_status", allRecordModel.getChatStatus());
            close.callOnClick();
            FitAppPaidCourseRecordAdapter.this.context.startActivity(intent);
        });
        close.setOnClickListener(view -> FitAppPaidCourseRecordAdapter.this.dialog.dismiss());
        this.dialog.show();
    }

    /**
     * The id equals the position, so an item that moves in the list gets a new id.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    class MyNormalViewHolder extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(itemView) returns, so itemView is already set when
         * they look up the views.
         */
        private TextView attmeptQuiz = ((TextView) this.itemView.findViewById(R.id.attemptQuiz));
        private TextView descriptionLabel = ((TextView) this.itemView.findViewById(R.id.youtubelive_examName));
        private LinearLayout layout = ((LinearLayout) this.itemView.findViewById(R.id.layout));
        private LinearLayout watchbutton = ((LinearLayout) this.itemView.findViewById(R.id.youtubevideobutton));
        private LinearLayout dataLayout = (LinearLayout) this.itemView.findViewById(R.id.data_layout);
        private TextView titleLabel = ((TextView) this.itemView.findViewById(R.id.youtubelive_title));
        private TextView viewpdf = ((TextView) this.itemView.findViewById(R.id.viewpdfbutton));
        private ImageView thumbnailimage = ((ImageView) this.itemView.findViewById(R.id.icon));

        public MyNormalViewHolder(View itemView) {
            super(itemView);
            // The quiz label is always hidden in this row type.
            this.attmeptQuiz.setVisibility(View.GONE);
        }

        public void bindData(AllRecordModel recordModel) {
            Log.e(TAG, recordModel.toString() );
            this.titleLabel.setText(recordModel.getTitle());
            // With no thumbnail, one is derived from the file link. Any exception from that lookup
            // or load is caught and ignored, so binding goes on.
            if (recordModel.getThumbnail() == null || recordModel.getThumbnail().isEmpty()) {
                try {
                    Tools.displayImageOriginal(FitAppPaidCourseRecordAdapter.this.context, this.thumbnailimage, Tools.GetYoutubeThumbnail(recordModel.getFileLink()));
                } catch (Exception e) {
                }
            } else {
                Tools.displayImageOriginal(FitAppPaidCourseRecordAdapter.this.context, this.thumbnailimage, recordModel.getThumbnail());
            }
            // The watch button and the whole row act the same way: YouTube flag 1 opens the
            // chooser, and any other value streams at once.
            this.watchbutton.setOnClickListener(v -> {
                Log.e(TAG, "onClick: " + recordModel.toString() );
                Log.e(TAG, "YT Flag: " + recordModel.getYtFlag() );
                if (recordModel.getYtFlag() == 1) {
                    FitAppPaidCourseRecordAdapter.this.showPopupToSelectPlayer(recordModel);
                } else {
                    FitAppPaidCourseRecordAdapter.this.openPlayer3(recordModel);
                }
            });
            this.layout.setOnClickListener(v -> {
                Log.e(TAG, "onClick: " + recordModel.toString() );
                Timber.e("YT Flag: " + recordModel.getYtFlag() );
                if (recordModel.getYtFlag() == 1) {
                    FitAppPaidCourseRecordAdapter.this.showPopupToSelectPlayer(recordModel);
                } else {
                    FitAppPaidCourseRecordAdapter.this.openPlayer3(recordModel);
                }
            });
            // The PDF button shows only when the link is non-null, not "0" and not empty; for
            // example, "0" hides it. A hidden button keeps any listener from an earlier bind but
            // cannot be tapped.
            if (recordModel.getPdfLink() == null || recordModel.getPdfLink().equalsIgnoreCase("0") || recordModel.getPdfLink().isEmpty()) {
                this.viewpdf.setVisibility(View.GONE);
            } else {
                this.viewpdf.setVisibility(View.VISIBLE);
                this.viewpdf.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(FitAppPaidCourseRecordAdapter.this.context, PdfViewerActivity.class);
                        intent.putExtra("url", recordModel.getPdfLink());
                        intent.putExtra("title", recordModel.getTitle());
                        intent.putExtra("save_flag", recordModel.getSaveFlag());
                        FitAppPaidCourseRecordAdapter.this.context.startActivity(intent);
                    }
                });
            }
            // On screens of 4.5 inches or less, the row gets match-parent width, wrap-content
            // height and weight 7. The data column gets zero width with weight 4, and the row gets
            // 5 px padding on every side.
            if (AppUtil.getScreenSizeInches(FitAppPaidCourseRecordAdapter.this.activity) <= 4.5d) {
                this.layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 7.0f));
                this.dataLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 4.0f));
                this.layout.setPadding(5, 5, 5, 5);
            }
        }
    }

    class PdfViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel;
        private LinearLayout watchbutton;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleLabel = (TextView) itemView.findViewById(R.id.name);
            this.watchbutton = (LinearLayout) itemView.findViewById(R.id.info_button);
        }

        /**
         * PDF rows open the item's file link, while the PDF button on video rows opens the
         * separate PDF link.
         */
        public void bindData(AllRecordModel recordModel) {
            Log.e(TAG, recordModel.toString() );
            this.titleLabel.setText(recordModel.getTitle());
            this.watchbutton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(FitAppPaidCourseRecordAdapter.this.context, PdfViewerActivity.class);
                    intent.putExtra("url", recordModel.getFileLink());
                    intent.putExtra("title", recordModel.getTitle());
                    intent.putExtra("save_flag", recordModel.getSaveFlag());
                    FitAppPaidCourseRecordAdapter.this.context.startActivity(intent);
                }
            });
        }
    }
}
