package com.tornevo.core.listener;

/**
 * The downloads screen that hosts the video and PDF download lists.
 */
public interface NewDownloadListener {
}
