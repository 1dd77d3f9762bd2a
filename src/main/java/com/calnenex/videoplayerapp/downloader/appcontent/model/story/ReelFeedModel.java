package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

import java.util.ArrayList;

/**
 * The story items of a user's reel.
 */
public class ReelFeedModel {
    private ArrayList<ItemModel> items;

    public ArrayList<ItemModel> getItems() {
        return items;
    }
}
