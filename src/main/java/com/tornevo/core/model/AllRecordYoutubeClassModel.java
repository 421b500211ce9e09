/*
 * Gson fills the fields from the JSON; the four link fields hold values that the getters pass
 * through JavaAESCipher.decrypt, while the rest are returned as parsed. Decryption runs on every
 * getter call and nothing is cached, so repeated reads repeat the work.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import com.tornevo.core.utils.JavaAESCipher;

/**
 * Gson model for one free YouTube class item (video or PDF).
 */
public class AllRecordYoutubeClassModel {

    @SerializedName("Title")
    private String Title;

    @SerializedName("material_type")
    private String material_type;

    @SerializedName("file_link")
    private String file_link;

    @SerializedName("thumbnail")
    private String thumbnail;

    /**
     * concept is returned as parsed, with no decryption.
     */
    @SerializedName("concept")
    private String concept;

    @SerializedName("pdf_link")
    private String pdf_link;

    /**
     * Only this link field has a camelCase Java name; its getter decrypts like the others.
     */
    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("download_link")
    private String download_link;

    @SerializedName("save_flag")
    private String save_flag;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    @SerializedName("chat_status")
    private String chatStatus;

    public String getTitle() {
        return Title;
    }

    public String getMaterial_type() {
        return material_type;
    }

    /**
     * Returns JavaAESCipher.decrypt's output, not the stored value; callers never see the raw
     * file_link.
     */
    public String getFile_link() {
        return JavaAESCipher.decrypt(file_link);
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getConcept() {
        return concept;
    }

    public String getPdf_link() {
        return JavaAESCipher.decrypt(pdf_link);
    }

    public String getPdfLink2() {
        return JavaAESCipher.decrypt(pdfLink2);
    }

    public String getDownload_link() {
        return JavaAESCipher.decrypt(download_link);
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
