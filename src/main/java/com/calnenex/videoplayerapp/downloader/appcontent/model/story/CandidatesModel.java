package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

/**
 * One image size of an Instagram item.
 */
public class CandidatesModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
