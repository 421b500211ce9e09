/*
 * Lists just two kinds, so a switch over it needs only these two cases.
 */
package com.tornevo.core.model;

/**
 * Kind of downloaded file: a video or a PDF.
 */
public enum DownloadType {
    VIDEO,
    PDF
}
