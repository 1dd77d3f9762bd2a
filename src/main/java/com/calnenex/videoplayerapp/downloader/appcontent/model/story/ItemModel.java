package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

import java.util.ArrayList;

/**
 * One Instagram media item: 1 in media_type is an image, any other a video.
 */
public class ItemModel {
    private String id;
    private int media_type;
    private ImageVersionModel image_versions2;
    private ArrayList<VideoVersionModel> video_versions;

    public String getId() {
        return id;
    }

    public int getMedia_type() {
        return media_type;
    }

    public ImageVersionModel getImage_versions2() {
        return image_versions2;
    }

    public ArrayList<VideoVersionModel> getVideo_versions() {
        return video_versions;
    }
}
