/*
 * An answer arrives as text with its DoubtsModel, and attaching an image also passes the row
 * position; refreshData takes no arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DoubtsModel;

/** A doubt row's actions (answer, open the thread, attach an image) and the list's refresh after a write. */
public interface DoubtAnswerSubmitListener {
    void submitAnswer(String answer, DoubtsModel doubtsModel);

    void seeAllAnswer(DoubtsModel doubt);

    void onImageAttach(DoubtsModel doubt, int position);

    void refreshData();
}
