/*
 * Second step of the location lookup. A successful response with a body passes its ip field to the
 * location request handled by LocationCallback. An unsuccessful response, a missing body or a
 * network failure ends the lookup at once through onLocationResolved. Either way, the splash
 * continues through onLocationResolved, called from here or from LocationCallback.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import com.calnenex.videoplayerapp.downloader.adservice.service.api.IpResModel;

import strings.StringDecoder;

import java.util.Objects;

/**
 * I am responsible for handling the ip api response
 */
public class IpCallback implements Callback<IpResModel> {

    public final ConnectivityReceiver receiver;

    public IpCallback(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onFailure(Call<IpResModel> call, Throwable t) {
        StringDecoder.decode(-6538337318680L);
        StringDecoder.decode(-6632826599192L);
        ((SplashActivity2.ConnectivityHandler) receiver.listener).onLocationResolved();
    }

    @Override
    public void onResponse(Call<IpResModel> call, Response<IpResModel> response) {
        if (response.isSuccessful() && response.body() != null) {
            StringDecoder.decode(-6289229215512L);
            StringDecoder.decode(-6383718496024L);
            Objects.toString(response.body());
            receiver.apiService.getLocation(response.body().ip)
                    .enqueue(new LocationCallback(receiver));
        } else {
            StringDecoder.decode(-6040121112344L);
            StringDecoder.decode(-6134610392856L);
            ((SplashActivity2.ConnectivityHandler) receiver.listener).onLocationResolved();
        }
    }
}
