package com.calnenex.videoplayerapp.downloader.appcontent.model;

/**
 * One medium of a tweet: its URL and whether it is an "image" or a video.
 */
public class TwitterResponseModel {
    private String url;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }
}
