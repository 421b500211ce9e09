/*
 * Passes the link together with both the doubt and the comment, so one callback serves doubt
 * uploads and answer uploads.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DoubtCommentModel;
import com.tornevo.core.model.DoubtsModel;

/** An uploaded image's storage link, for the doubt or the answer that waits for it. */
public interface ImageUploadListener {
    void onImageUpload(String downloadLink, DoubtsModel model, DoubtCommentModel comment);
}
