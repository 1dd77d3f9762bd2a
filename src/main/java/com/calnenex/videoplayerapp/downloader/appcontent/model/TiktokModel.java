package com.calnenex.videoplayerapp.downloader.appcontent.model;

/**
 * The video API's answer for a TikTok, Moj or MX TakaTak link; "200" in responsecode means found.
 */
public class TiktokModel {
    private String responsecode;
    private TiktokDataModel data;

    public String getResponsecode() {
        return responsecode;
    }

    public TiktokDataModel getData() {
        return data;
    }
}
