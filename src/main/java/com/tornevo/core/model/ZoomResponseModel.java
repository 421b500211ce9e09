package com.tornevo.core.model;

/**
 * Gson model for the Zoom classes reply (getZoomRecord); no caller reads its fields yet.
 */
public class ZoomResponseModel {
}
