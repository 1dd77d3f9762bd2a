package com.calnenex.videoplayerapp.downloader.appcontent.activity;

import com.calnenex.videoplayerapp.downloader.appcontent.model.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * The Gson type of an Instagram post lookup; the owner is the observer that reads it.
 */
public class ResponseModelToken extends TypeToken<ResponseModel> {
    public ResponseModelToken(Object owner) {
        super();
    }
}
