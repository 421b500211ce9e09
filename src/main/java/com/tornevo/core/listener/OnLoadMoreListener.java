/*
 * onLoadMore takes no arguments, so no page index is passed.
 */
package com.tornevo.core.listener;

/**
 * Asks for the next page when a list is scrolled to its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
