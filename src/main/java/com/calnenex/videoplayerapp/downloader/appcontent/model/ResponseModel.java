package com.calnenex.videoplayerapp.downloader.appcontent.model;

import com.calnenex.videoplayerapp.downloader.appcontent.model.story.ItemModel;

import java.util.List;

/**
 * An Instagram post lookup (?__a=1): its media items.
 */
public class ResponseModel {
    private List<ItemModel> items;

    public List<ItemModel> getItems() {
        return items;
    }
}
