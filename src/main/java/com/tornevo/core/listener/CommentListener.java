/*
 * onReplyClick passes the DoubtCommentModel being replied to; refreshData takes no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DoubtCommentModel;

/** A doubt thread's comments: reply to one, and refresh after a write. */
public interface CommentListener {
    void onReplyClick(DoubtCommentModel doubtCommentModel);

    void refreshData();
}
