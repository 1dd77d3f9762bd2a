/*
 * Gson fills attachmentsList from the "attachments" array and keeps story_bucket_owner and owner,
 * matched by field name, as raw JsonObjects that callers read themselves. A missing key leaves its
 * getter returning null.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * A Facebook story's media and owners.
 */
public class NodeDataModel {
    @SerializedName("attachments")
    private List<MediaModel> attachmentsList;
    private JsonObject story_bucket_owner;
    private JsonObject owner;

    public List<MediaModel> getAttachmentsList() {
        return attachmentsList;
    }

    public JsonObject getStory_bucket_owner() {
        return story_bucket_owner;
    }

    public JsonObject getOwner() {
        return owner;
    }
}
