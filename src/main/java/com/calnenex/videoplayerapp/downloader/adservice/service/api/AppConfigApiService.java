/*
 * Builds two Retrofit clients against one base endpoint and exposes their calls through delegating
 * methods. Both clients use Gson conversion and the RxJava2 call adapter. The sponsored-app and
 * app-config client runs AppConfigInterceptor before logging, while the IP and location client
 * skips that interceptor. Each method returns a Call that has not run yet, so the caller must
 * execute or enqueue it.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import com.google.gson.Gson;

import java.util.List;

import network.AppConfigInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppConfigApiService {
	private final AppConfigApi appConfigApi;
	private final LocateApi locateApi;

	public AppConfigApiService(String endpoint) {
		AppConfigInterceptor interceptor = new AppConfigInterceptor();
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		// With level NONE, the logging interceptor passes requests through and logs nothing.
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		// Retrofit still needs a base URL to build this client, but the absolute URLs in
		// LocateApi's annotations replace the endpoint when requests are made.
		this.locateApi = new Retrofit.Builder()
				.baseUrl(endpoint)
				.addConverterFactory(GsonConverterFactory.create(new Gson()))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).build())
				.build().create(LocateApi.class);
		this.appConfigApi = new Retrofit.Builder()
				.baseUrl(endpoint)
				.addConverterFactory(GsonConverterFactory.create(new Gson()))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(httpLoggingInterceptor).build())
				.build().create(AppConfigApi.class);
	}

	public Call<List<LocalAdModel>> getSponsoredApps(String packageName) {
		return appConfigApi.getSponsoredApps(packageName);
	}

	public Call<ListModel> getApp(String packageName) {
		return appConfigApi.getApp(packageName);
	}

	public Call<IpResModel> getIp() {
		return locateApi.getIp();
	}

	public Call<LoResModel> getLocation(String ip) {
		return locateApi.getLocation(ip);
	}
}
