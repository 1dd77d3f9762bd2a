/*
 * Gson maps an attachment's "media" object into a MediaDataModel; getMediaDataModel returns null
 * when the key is missing.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * One attachment of a Facebook story.
 */
public class MediaModel {
    @SerializedName("media")
    private MediaDataModel mediaDataModel;

    public MediaDataModel getMediaDataModel() {
        return mediaDataModel;
    }
}
