package com.calnenex.videoplayerapp.downloader.appcontent.model;

/**
 * The video a TiktokModel found.
 */
public class TiktokDataModel {
    private String mainvideo;

    public String getMainvideo() {
        return mainvideo;
    }
}
