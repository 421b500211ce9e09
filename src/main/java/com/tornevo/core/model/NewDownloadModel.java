/*
 * Plain value object, built by hand rather than mapped by annotations, that records one downloaded
 * item: where it came from, where it sits on disk, and its save, encryption and expiry values as
 * strings. Everything is fixed at construction except the saved path and the encryption value, the
 * only two things a holder can change later.
 */
package com.tornevo.core.model;

/**
 * One downloaded video or PDF as kept in the local download lists; expiration is a time in
 * milliseconds as text, "0" meaning it never expires, and encryption "0" means not yet encrypted.
 */
public class NewDownloadModel {

    private String name;

    private String imageLink;

    private String downloadLink;

    private String savedPath;

    private String saveFlag;

    private String encryption;

    private String expiration;

    /**
     * Takes all seven values in field order with no checks, so nulls or empty strings are stored
     * exactly as given.
     */
    public NewDownloadModel(String name, String imageLink, String downloadLink, String savedPath, String saveFlag, String encryption, String expiration) {
        this.name = name;
        this.imageLink = imageLink;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.saveFlag = saveFlag;
        this.encryption = encryption;
        this.expiration = expiration;
    }

    public String getName() {
        return name;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    /**
     * Replaces only the path; the download link and every other field keep their values.
     */
    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getEncryption() {
        return encryption;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public String getExpiration() {
        return expiration;
    }

    @Override
    public String toString() {
        return "NewDownloadModel{" +
                "name='" + name + '\'' +
                ", imageLink='" + imageLink + '\'' +
                ", downloadLink='" + downloadLink + '\'' +
                ", savedPath='" + savedPath + '\'' +
                ", saveFlag='" + saveFlag + '\'' +
                ", encryption='" + encryption + '\'' +
                ", expiration='" + expiration + '\'' +
                '}';
    }
}
