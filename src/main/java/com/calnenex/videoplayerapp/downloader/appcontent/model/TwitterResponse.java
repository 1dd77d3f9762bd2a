package com.calnenex.videoplayerapp.downloader.appcontent.model;

import java.util.List;

/**
 * The Twitter downloader API's answer: the tweet's media.
 */
public class TwitterResponse {
    private List<TwitterResponseModel> videos;

    public List<TwitterResponseModel> getVideos() {
        return videos;
    }
}
