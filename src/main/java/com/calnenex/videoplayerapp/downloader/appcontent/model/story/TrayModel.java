package com.calnenex.videoplayerapp.downloader.appcontent.model.story;

/**
 * One user in the story tray.
 */
public class TrayModel {
    private UserModel user;

    public UserModel getUser() {
        return user;
    }
}
