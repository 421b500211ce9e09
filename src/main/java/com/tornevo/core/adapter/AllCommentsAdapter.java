/*
 * Binds a list of comments to rows showing the author name, the comment text and an optional image
 * loaded from Firebase Storage. Taps on a row's reply view are reported to a CommentListener. The
 * list starts unset and is replaced wholesale through UpdateContent, which also rebinds every row.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.communication.GlideApp;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.listener.CommentListener;
import com.tornevo.core.model.DoubtCommentModel;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.List;

public class AllCommentsAdapter extends RecyclerView.Adapter<AllCommentsAdapter.CommentsViewHolder> {

    private Context mContext;
    /**
     * Stays null until UpdateContent is first called, and getItemCount reports zero until then.
     */
    private List<DoubtCommentModel> commentList;
    private StorageReference storageReference;
    private CommentListener listener;

    public AllCommentsAdapter(Context mContext,CommentListener listener) {
        this.mContext = mContext;
        this.listener=listener;
        // This storage root reference comes from the shared database manager, and each comment's
        // image path is resolved under it.
        storageReference = FireBaseDatabaseManager.getInstance(mContext).getStorageReference();
    }

    @Override
    public AllCommentsAdapter.CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.answer_list_content, parent, false);
        return new AllCommentsAdapter.CommentsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AllCommentsAdapter.CommentsViewHolder commentsViewHolder, int i) {
        DoubtCommentModel model = commentList.get(i);
        commentsViewHolder.username.setText(model.getUserName());
        commentsViewHolder.answer.setText(model.getComment());
        // Visibility is set in both branches because view holders are recycled, and a row without
        // an image would otherwise keep the previous row's image view visible.
        if(model.getImageLink() != null && !model.getImageLink().isEmpty()){
            commentsViewHolder.answerImage.setVisibility(View.VISIBLE);
            // The comment's image link is used as a child path of the storage root, and Glide
            // caches both the original and the transformed image on disk.
            StorageReference imageRef = storageReference.child(model.getImageLink());
            GlideApp.with(mContext)
                    .load(imageRef)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(commentsViewHolder.answerImage);
        }else{
            commentsViewHolder.answerImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if(commentList != null){
            return commentList.size();
        }

        return 0;
    }

    public void UpdateContent(List<DoubtCommentModel> commentList){
        // Copies the caller's list, so later changes to it are not shown until UpdateContent is
        // called again; every row is then rebound.
        this.commentList = new ArrayList<>(commentList);
        notifyDataSetChanged();
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder{

        public TextView username,reply,answer;
        public ImageView answerImage;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
            answer = itemView.findViewById(R.id.top_answer);
            answerImage = itemView.findViewById(R.id.answerImage);
            reply = itemView.findViewById(R.id.reply);
            reply.setOnClickListener((view)->{
                // The position is read at click time so a recycled holder reports its current row.
                // NO_POSITION, which occurs while a row is being removed or before a pending
                // layout, is skipped.
                int position = getAdapterPosition();
                if(listener!=null && position != RecyclerView.NO_POSITION){
                    listener.onReplyClick(commentList.get(position));
                }
            });
        }
    }
}
