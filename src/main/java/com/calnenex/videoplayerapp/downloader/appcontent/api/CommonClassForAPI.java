/*
 * Sends the app's network requests through one Retrofit interface and hands each answer to a
 * caller's DisposableObserver. getInstance builds the single shared object, whose constructor
 * creates the Api implementation with Gson parsing and RxJava 2 adapters. Each call method builds
 * one Observable and passes it to subscribe. subscribe relays items, errors and completion on the
 * main thread as long as the observer is not disposed.
 */
package com.calnenex.videoplayerapp.downloader.appcontent.api;

import android.app.Activity;

import com.calnenex.videoplayerapp.downloader.appcontent.model.TiktokModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.TwitterResponse;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.FullDetailModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.StoryModel;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The media services the download screens call: Instagram, the video API for TikTok, Moj and MX
 * TakaTak, the Twitter downloader and SnackVideo's share API. Each answer arrives on the main
 * thread at the observer.
 */
public class CommonClassForAPI {
    /**
     * Form endpoint for callTiktokVideo; the link goes in the form field "url".
     */
    public static final String VIDEO_API = "https://api.videodownloaderapi.com/api/video";
    public static final String INSTAGRAM_STORIES = "https://i.instagram.com/api/v1/feed/reels_tray/";
    /**
     * A format pattern in which %s takes the user id, so "123" yields
     * .../users/123/full_detail_info/.
     */
    public static final String INSTAGRAM_USER = "https://i.instagram.com/api/v1/users/%s/full_detail_info/";
    /**
     * Sent as the User-Agent header, together with the caller's cookie, on each of the three
     * Instagram calls.
     */
    public static final String INSTAGRAM_AGENT = "Instagram Android";

    private static CommonClassForAPI instance;
    private final Api api;

    private CommonClassForAPI() {
        // Retrofit requires a base URL; an absolute @Url on a call replaces it, so this address is
        // used only when a caller passes a relative one.
        api = new Retrofit.Builder()
                .baseUrl("https://www.instagram.com/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static CommonClassForAPI getInstance(Activity activity) {
        if (instance == null) {
            instance = new CommonClassForAPI();
        }
        return instance;
    }

    /**
     * The screens keep one observer per kind of request and hand it every request of that kind,
     * so the observer is told the answers rather than subscribed, which RxJava allows only once.
     * A disposed observer is told nothing more.
     */
    private static <T> void subscribe(Observable<T> request, DisposableObserver<T> observer) {
        // Work runs on the io scheduler and results arrive on the main thread. takeWhile ends the
        // stream at the first item that arrives after disposal, and the check below then drops the
        // completion that follows. Disposing the observer only stops delivery, since the
        // subscription made here is not kept.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).takeWhile(answer -> !observer.isDisposed())
                .subscribe(observer::onNext, error -> {
                    // Because subscribe is given an error handler, RxJava does not rethrow the
                    // error as undelivered; after disposal the error is dropped here.
                    if (!observer.isDisposed()) {
                        observer.onError(error);
                    }
                }, () -> {
                    if (!observer.isDisposed()) {
                        observer.onComplete();
                    }
                });
    }

    public void callResult(DisposableObserver<JsonObject> observer, String url, String cookie) {
        subscribe(api.get(url, cookie, INSTAGRAM_AGENT), observer);
    }

    public void getStories(DisposableObserver<StoryModel> observer, String cookie) {
        subscribe(api.getStories(INSTAGRAM_STORIES, cookie, INSTAGRAM_AGENT), observer);
    }

    public void getFullDetailFeed(DisposableObserver<FullDetailModel> observer, String userId, String cookie) {
        subscribe(api.getFullDetailFeed(String.format(INSTAGRAM_USER, userId), cookie, INSTAGRAM_AGENT), observer);
    }

    public void callTiktokVideo(DisposableObserver<TiktokModel> observer, String link) {
        subscribe(api.getVideo(VIDEO_API, link), observer);
    }

    /**
     * Unlike the other calls, this one takes its endpoint from the caller; only the tweet id is
     * sent, as the form field "id".
     */
    public void callTwitterApi(DisposableObserver<TwitterResponse> observer, String endpoint, String tweetId) {
        subscribe(api.getTweet(endpoint, tweetId), observer);
    }

    /**
     * All four values travel as form fields of a POST to url; nothing here computes or checks sig.
     */
    public void callSnackVideoData(DisposableObserver<JsonObject> observer, String url, String shortKey, String os, String sig, String clientKey) {
        subscribe(api.getSnackVideo(url, shortKey, os, sig, clientKey), observer);
    }

    interface Api {
        @GET
        Observable<JsonObject> get(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

        @GET
        Observable<StoryModel> getStories(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

        @GET
        Observable<FullDetailModel> getFullDetailFeed(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);

        @FormUrlEncoded
        @POST
        Observable<TiktokModel> getVideo(@Url String url, @Field("url") String link);

        @FormUrlEncoded
        @POST
        Observable<TwitterResponse> getTweet(@Url String url, @Field("id") String tweetId);

        @FormUrlEncoded
        @POST
        Observable<JsonObject> getSnackVideo(@Url String url, @Field("shortKey") String shortKey, @Field("os") String os,
                                             @Field("sig") String sig, @Field("client_key") String clientKey);
    }
}
