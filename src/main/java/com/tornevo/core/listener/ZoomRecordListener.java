package com.tornevo.core.listener;

/** The host of the Zoom class lists, as their adapters take it (they call nothing on it yet). */
public interface ZoomRecordListener {
}
