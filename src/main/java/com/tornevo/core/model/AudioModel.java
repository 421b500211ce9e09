/*
 * Gson fills title, date and the encrypted download link; the link is private and reachable only
 * through the decrypting getter.
 */
package com.tornevo.core.model;

import com.tornevo.core.utils.JavaAESCipher;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one audio class; the download link arrives encrypted.
 */
public class AudioModel {

    @SerializedName("title")
    private String title;

    /**
     * Kept as the string the JSON gives; nothing here parses it as a date.
     */
    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("download_link")
    private String downloadLink;

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    /**
     * Decrypts the stored link on every call; the raw value is never exposed.
     */
    public String getDecryptedDownloadLink() {
        return JavaAESCipher.decrypt(downloadLink);
    }
}
