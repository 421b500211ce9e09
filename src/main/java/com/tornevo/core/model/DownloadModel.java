/*
 * Holds one download record as seven strings that match the table's columns. The fields are
 * public, so callers may read or change them directly. The getters give only a partial view and
 * leave out IMAGE and SAVE_FLAG.
 */
package com.tornevo.core.model;

/**
 * One row of the local download table: a downloaded video or PDF and where it is saved.
 */
public class DownloadModel {

    public String NAME;

    public String IMAGE;

    public String DOWNLOAD_LINK;

    public String SAVED_PATH;

    public String TYPE;

    /**
     * A string rather than a boolean, so comparisons must use the exact stored text.
     */
    public String IS_DOWNLOADED;

    public String SAVE_FLAG;

    /**
     * The arguments follow the table's columns: title, image, link, path, type, isdownload and
     * save_flag.
     */
    public DownloadModel(String NAME, String IMAGE, String DOWNLOAD_LINK, String SAVED_PATH, String TYPE, String IS_DOWNLOADED, String SAVE_FLAG) {
        this.NAME = NAME;
        this.IMAGE = IMAGE;
        this.DOWNLOAD_LINK = DOWNLOAD_LINK;
        this.SAVED_PATH = SAVED_PATH;
        this.TYPE = TYPE;
        this.IS_DOWNLOADED = IS_DOWNLOADED;
        this.SAVE_FLAG = SAVE_FLAG;
    }

    public String getNAME() {
        return NAME;
    }

    public String getDOWNLOAD_LINK() {
        return DOWNLOAD_LINK;
    }

    public String getSAVED_PATH() {
        return SAVED_PATH;
    }

    public String getTYPE() {
        return TYPE;
    }

    public String getIS_DOWNLOADED() {
        return IS_DOWNLOADED;
    }

    /**
     * Prints all seven columns, including the two without getters, which makes it the only method
     * here that shows IMAGE and SAVE_FLAG.
     */
    @Override
    public String toString() {
        return "DownloadModel{" +
                "NAME='" + NAME + '\'' +
                ", IMAGE='" + IMAGE + '\'' +
                ", DOWNLOAD_LINK='" + DOWNLOAD_LINK + '\'' +
                ", SAVED_PATH='" + SAVED_PATH + '\'' +
                ", TYPE='" + TYPE + '\'' +
                ", IS_DOWNLOADED='" + IS_DOWNLOADED + '\'' +
                ", SAVE_FLAG='" + SAVE_FLAG + '\'' +
                '}';
    }
}
