/*
 * Declares two form-encoded POST calls that send the package name as pkg_name. Because each path
 * starts with a slash, Retrofit resolves it from the host root and ignores any path in the base
 * URL.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppConfigApi {
    @FormUrlEncoded
    @POST("/get-sponsored-apps.php")
    Call<List<LocalAdModel>> getSponsoredApps(@Field("pkg_name") String packageName);

    @FormUrlEncoded
    @POST("/get-app.php")
    Call<ListModel> getApp(@Field("pkg_name") String packageName);
}
