/*
 * Gson unwraps an edge's "node" object into a NodeDataModel; getNodeDataModel returns null without
 * it.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;

/**
 * One Facebook story.
 */
public class NodeModel {
    @SerializedName("node")
    private NodeDataModel nodeDataModel;

    public NodeDataModel getNodeDataModel() {
        return nodeDataModel;
    }
}
