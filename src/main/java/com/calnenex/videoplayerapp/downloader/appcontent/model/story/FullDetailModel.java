/*
 * Gson fills reel_feed from the same-named key of a full_detail_info answer; it stays null when
 * the key is absent.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

/**
 * A user's stories (full_detail_info).
 */
public class FullDetailModel {
    private ReelFeedModel reel_feed;

    public ReelFeedModel getReel_feed() {
        return reel_feed;
    }
}
