/*
 * Gson reads the "edges" array into a list of NodeModel; getEdgeModel returns it, or null when the
 * key is absent.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Facebook's story buckets: their story nodes.
 */
public class EdgesModel {
    @SerializedName("edges")
    private ArrayList<NodeModel> edgeModel;

    public ArrayList<NodeModel> getEdgeModel() {
        return edgeModel;
    }
}
