/*
 * loadMore passes two ints, a start and a position, for that request.
 */
package com.tornevo.core.listener;

/** Asked by CurrentAffairBytesAdapter for the next bytes once its last page is built. */
public interface CurrentAffairBytesListener {
    void loadMore(int start, int position);
}
