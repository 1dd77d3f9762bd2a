package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

import java.util.List;

/**
 * Instagram's story tray: the followed users with stories.
 */
public class StoryModel {
    private List<TrayModel> tray;

    public List<TrayModel> getTray() {
        return tray;
    }
}
