/*
 * Last step of the location lookup. When the response succeeds and carries a non-empty city, state
 * and country with an accepted status, the three values are saved lowercased and trimmed into the
 * shared preferences. Every response and failure path then calls onLocationResolved, so an
 * incomplete result still lets the splash continue, only without stored location.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import com.calnenex.videoplayerapp.downloader.adservice.service.api.LoResModel;

import strings.StringDecoder;

import java.util.Objects;

/**
 * I am responsible for handling the location api response
 */
public class LocationCallback implements Callback<LoResModel> {

    public final ConnectivityReceiver receiver;

    public LocationCallback(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onFailure(Call<LoResModel> call, Throwable t) {
        t.printStackTrace();
        ((SplashActivity2.ConnectivityHandler) receiver.listener).onLocationResolved();
    }

    @Override
    public void onResponse(Call<LoResModel> call, Response<LoResModel> response) {
        LoResModel body = response.body();
        if (response.isSuccessful()) {
            Objects.requireNonNull(receiver);
            boolean valid = false;
            if (body != null) {
                boolean hasCity = body.city != null && !body.city.isEmpty();
                boolean hasCountry = body.country != null && !body.country.isEmpty();
                boolean hasState = body.state != null && !body.state.isEmpty();
                // status is accepted when it matches the expected value ignoring case, or when it
                // is empty. All four checks must pass, so a body with city and country but an
                // empty state stores nothing.
                boolean statusOk = body.status.equalsIgnoreCase(StringDecoder.decode(-7242711955224L)) || body.status.isEmpty();
                valid = hasCity && hasCountry && hasState && statusOk;
            }
            if (valid) {
                String city = body.city.toLowerCase().trim();
                String state = body.state.toLowerCase().trim();
                String country = body.country.toLowerCase().trim();

                // Each key gets its own editor and apply call, so the three writes are queued
                // separately and persist asynchronously.
                receiver.preferences.prefs.edit()
                        .putString(StringDecoder.decode(-5739473401624L), city).apply();
                receiver.preferences.prefs.edit()
                        .putString(StringDecoder.decode(-5778128107288L), state).apply();
                receiver.preferences.prefs.edit()
                        .putString(StringDecoder.decode(-5821077780248L), country).apply();

                StringDecoder.decode(-5872617387800L);
                StringDecoder.decode(-5967106668312L);
                StringDecoder.decode(-6022941243160L);
                StringDecoder.decode(-6031531177752L);
            }
        }

        ((SplashActivity2.ConnectivityHandler) receiver.listener).onLocationResolved();
    }
}
