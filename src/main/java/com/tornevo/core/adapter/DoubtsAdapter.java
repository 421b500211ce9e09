/*
 * Shows a scrolling list of doubts, each row with its author, relative age, text, optional
 * attached image and the first answer with its optional image, loaded from Firebase Storage
 * through Glide. The adapter keeps its own copy of the list, and UpdateContent replaces that copy
 * and rebinds every row. Row clicks are handed off: submitting an answer, opening all answers and
 * attaching an image go to the DoubtAnswerSubmitListener, while deleting goes to the DoubtListener
 * with the doubt id. mContext is cast to Activity when an answer is submitted, so the adapter must
 * be built with an Activity context.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.GlideApp;
import com.tornevo.core.listener.DoubtAnswerSubmitListener;
import com.tornevo.core.model.DoubtsModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DoubtsAdapter extends RecyclerView.Adapter<DoubtsAdapter.DoubtsViewHolder> {
    private Context mContext;
    /**
     * A copy of the caller's list, so adding or removing items in the caller's list does not
     * change the rows until UpdateContent is called.
     */
    private List<DoubtsModel> doubtsModels;
    private DoubtAnswerSubmitListener submitListener;
    private DoubtListener doubtListener;
    /**
     * Root reference; each image link in a model is resolved as a child path under it.
     */
    private StorageReference storageReference;
    public DoubtsAdapter(Context mContext,List<DoubtsModel> doubtsModels,DoubtAnswerSubmitListener submitListener,StorageReference storageReference,DoubtListener listener){
        this.mContext = mContext;
        // Only a non-null list is copied; otherwise the field stays null and getItemCount reports
        // zero rows.
        if(doubtsModels!=null)
            this.doubtsModels = new ArrayList<>(doubtsModels);
        this.submitListener = submitListener;
        this.storageReference = storageReference;
        this.doubtListener = listener;
    }

    @NonNull
    @Override
    public DoubtsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.doubt_list_content,parent,false);
        return new DoubtsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DoubtsViewHolder holder, int position) {
        DoubtsModel model = doubtsModels.get(position);
        holder.doubt.setText(model.getDoubt()+"");
        holder.username.setText(model.getUserName());
        // getTime returns AppUtil's difference string, and " ago" is appended here.
        holder.date.setText(getTime(model.getTimestamp())+" ago");
        // Recycled rows may still show the previous item's attachment preview, answer image and
        // typed text, so these are cleared before this item's state is applied.
        holder.attach_image.setVisibility(View.GONE);
        holder.answer_image.setVisibility(View.GONE);
        holder.your_answer.setText("");
        // An empty link is treated like a missing one and hides the whole image container.
        if(model.getImageLink()!=null && !model.getImageLink().isEmpty()){
            holder.image_view_holder.setVisibility(View.VISIBLE);
            StorageReference reference = storageReference.child(model.getImageLink());
            GlideApp.with(mContext).load(reference).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.doubt_image);
        }else{
            holder.image_view_holder.setVisibility(View.GONE);
        }
        // Only the first comment is previewed: with three comments, index 0 fills topAnswer and
        // the see-all link appears. answer_image stays hidden from the reset above unless that
        // first comment has a link.
        if(model.getAllComments()!=null && model.getAllComments().size()>0){
            holder.seeAllAnswer.setVisibility(View.VISIBLE);
            holder.topAnswer.setText(model.getAllComments().get(0).getComment());
            if(model.getAllComments().get(0).getImageLink()!=null && !model.getAllComments().get(0).getImageLink().isEmpty()){
                holder.answer_image.setVisibility(View.VISIBLE);
                StorageReference reference = storageReference.child(model.getAllComments().get(0).getImageLink());
                GlideApp.with(mContext).load(reference).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.answer_image);
            }
        }else{
            holder.topAnswer.setText("No Answers yet");
            holder.seeAllAnswer.setVisibility(View.GONE);
        }

        // Only the author of a doubt may delete it
        if(model.getUserId().equals(LoginManager.getInstance().getuserid())){
            holder.delete.setVisibility(View.VISIBLE);
        }else{
            holder.delete.setVisibility(View.GONE);
        }
        // The lambda captures this bind's model, so the listener is reattached on every bind to
        // target the current item's id.
        holder.delete.setOnClickListener(view -> {
            doubtListener.deleteDoubt(model.getDoubtId());
        });
    }

    /**
     * Measures the doubt's age against the current clock and leaves the formatting to
     * AppUtil.getDateDiff.
     */
    String getTime(long timestamp) {
        return AppUtil.getDateDiff(new Date(timestamp), new Date(System.currentTimeMillis()));
    }

    @Override
    public int getItemCount() {
        if(doubtsModels!=null){
            return doubtsModels.size();
        }
        return 0;
    }

    /**
     * Click listeners are set once per holder and look up the item by getAdapterPosition at click
     * time instead of capturing a model, because the holder is reused for different items.
     */
    public class DoubtsViewHolder extends RecyclerView.ViewHolder {
        public TextView username, date, doubt, topAnswer, seeAllAnswer;
        public LinearLayout answer_view_holder, image_view_holder,doubt_tile;
        public EditText your_answer;
        public Button submit, attach_imageButton;
        public ImageView doubt_image, attach_image, answer_image,delete;
        public DoubtsViewHolder(@NonNull View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
            date = itemView.findViewById(R.id.time);
            doubt = itemView.findViewById(R.id.doubt_text);
            image_view_holder = itemView.findViewById(R.id.optional_view);
            doubt_image = itemView.findViewById(R.id.doubt_image);
            answer_view_holder = itemView.findViewById(R.id.answerContentHolder);
            topAnswer = itemView.findViewById(R.id.top_answer);
            seeAllAnswer = itemView.findViewById(R.id.seeAllAnswer);
            submit = itemView.findViewById(R.id.submit);
            your_answer = itemView.findViewById(R.id.your_answer);
            attach_imageButton = itemView.findViewById(R.id.attach_image_button);
            attach_image = itemView.findViewById(R.id.image_to_upload);
            answer_image = itemView.findViewById(R.id.answer_image);
            delete = itemView.findViewById(R.id.delete);
            doubt_tile = itemView.findViewById(R.id.doubt_tile);

            submit.setOnClickListener(v -> {
                // getAdapterPosition() is NO_POSITION (-1) while the row is being removed or
                // rebound, so this and the other click handlers then do nothing.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // An empty field shows a toast and sends nothing; text made only of spaces still
                // counts as an answer.
                if(your_answer.getText().toString().equals("")){
                    Toast.makeText(mContext,mContext.getResources().getString(R.string.empty_answer),Toast.LENGTH_SHORT).show();
                }else {
                    // The answer text is read and handed off before the field is cleared, and the
                    // attachment preview is hidden and emptied afterwards.
                    AppUtil.hideKeyboard((Activity) mContext);
                    submitListener.submitAnswer(your_answer.getText().toString(), doubtsModels.get(getAdapterPosition()));
                    your_answer.setText("");
                    attach_image.setVisibility(View.GONE);
                    attach_image.setBackground(null);
                    attach_image.setImageDrawable(null);
                }
            });
            seeAllAnswer.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                submitListener.seeAllAnswer(doubtsModels.get(getAdapterPosition()));
            });
            // Tapping anywhere on the tile does the same as the see-all link.
            doubt_tile.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                submitListener.seeAllAnswer(doubtsModels.get(getAdapterPosition()));
            });
            attach_imageButton.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The preview is made visible before the listener is told, and the row's position
                // is passed along with its model.
                attach_image.setVisibility(View.VISIBLE);
                submitListener.onImageAttach(doubtsModels.get(getAdapterPosition()), getAdapterPosition());
            });
        }
    }

    /**
     * Implemented by the owner to remove a doubt given its id.
     */
    public interface DoubtListener{
        public void deleteDoubt(String doubtId);
    }

    /**
     * Copies the new list and calls notifyDataSetChanged, so every visible row is rebound.
     */
    public void UpdateContent(List<DoubtsModel> databaseModels){
        this.doubtsModels = new ArrayList<>(databaseModels);
        notifyDataSetChanged();
    }
}
