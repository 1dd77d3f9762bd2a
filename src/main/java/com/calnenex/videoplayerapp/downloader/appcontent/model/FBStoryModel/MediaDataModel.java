package com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel;

import com.google.gson.JsonObject;

/**
 * A Facebook story medium: a "Video" with its HD URL, or an image, and its preview image.
 */
public class MediaDataModel {
    private String __typename;
    private String playable_url_quality_hd;
    private JsonObject previewImage;

    public String get__typename() {
        return __typename;
    }

    public String getPlayable_url_quality_hd() {
        return playable_url_quality_hd;
    }

    public JsonObject getPreviewImage() {
        return previewImage;
    }
}
