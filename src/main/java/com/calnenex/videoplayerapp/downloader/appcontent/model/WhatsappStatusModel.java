/*
 * Holds the label, content uri, file path and file name of one WhatsApp status file; all four are
 * final, set once by the constructor and never changed afterwards.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.model;

import android.net.Uri;

/**
 * One WhatsApp status file: its label, uri, path and file name.
 */
public class WhatsappStatusModel {
    private final String name;
    private final Uri uri;
    private final String path;
    private final String filename;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public WhatsappStatusModel(String name, Uri uri, String path, String filename) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.filename = filename;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }
}
