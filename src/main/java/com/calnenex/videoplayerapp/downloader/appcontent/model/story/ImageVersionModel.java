package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

import java.util.ArrayList;

/**
 * The image sizes of an Instagram item, largest first.
 */
public class ImageVersionModel {
    private ArrayList<CandidatesModel> candidates;

    public ArrayList<CandidatesModel> getCandidates() {
        return candidates;
    }
}
