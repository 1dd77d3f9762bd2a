package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

/**
 * One video version of an Instagram item.
 */
public class VideoVersionModel {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
