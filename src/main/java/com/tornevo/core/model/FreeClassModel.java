/*
 * Gson stores the reply values as received. The two link getters pass the stored value through
 * JavaAESCipher.decrypt on every call, while the others return their fields as they are. Status
 * values are compared as strings such as "1", not as numbers.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;
import com.tornevo.core.utils.JavaAESCipher;

/**
 * Gson model for one free (YouTube or Vimeo) live or upcoming class. live_status "1" is live and
 * "2" upcoming.
 */
public class FreeClassModel {

    @SerializedName("id")
    private String id;

    /**
     * The class replies spell this key with a capital T, as in TimeTableModel and
     * LiveMyCourseModel.
     */
    @SerializedName("Title")
    private String title;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("file_link")
    private String file_link;

    @SerializedName("live_status")
    private String live_status;

    @SerializedName("pdf_link")
    private String pdf_link;

    @SerializedName("date_and_time")
    private String date_and_time;

    @SerializedName("is_premiere")
    private String isPremiere;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Returns the decrypted link rather than the raw field, so the stored form cannot be read
     * here, and each call decrypts again.
     */
    public String getFile_link() {
        return JavaAESCipher.decrypt(file_link);
    }

    public String getLive_status() {
        return live_status;
    }

    /**
     * Decrypted in the same way as the file link.
     */
    public String getPdf_link() {
        return JavaAESCipher.decrypt(pdf_link);
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getIsPremiere() {
        return isPremiere;
    }
}
