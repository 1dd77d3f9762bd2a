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

/**
 * Holds two API proxies on the same endpoint, each built on its own client.
 */
public class AppConfigApiService {
	private final AppConfigApi appConfigApi;
	private final LocateApi locateApi;

	public AppConfigApiService(String endpoint) {
		AppConfigInterceptor interceptor = new AppConfigInterceptor();
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
		// This first client carries only the logging interceptor, so locateApi calls never pass
		// through AppConfigInterceptor.
		OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
		builder2.addInterceptor(httpLoggingInterceptor);
		OkHttpClient client2 = builder2.build();
		Retrofit.Builder builder3 = new Retrofit.Builder();
		builder3.baseUrl(endpoint);
		Gson gson2 = new Gson();
		GsonConverterFactory create3 = GsonConverterFactory.create(gson2);
		builder3.addConverterFactory(create3);
		RxJava2CallAdapterFactory adapterFactory2 = RxJava2CallAdapterFactory.create();
		builder3.addCallAdapterFactory(adapterFactory2);
		builder3.client(client2);
		this.locateApi = builder3.build().create(LocateApi.class);
		// Only appConfigApi's client gets AppConfigInterceptor, listed ahead of the logging
		// interceptor. The same logging interceptor instance is shared by both clients.
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.addInterceptor(interceptor);
		builder.addInterceptor(httpLoggingInterceptor);
		OkHttpClient client = builder.build();
		Retrofit.Builder builder4 = new Retrofit.Builder();
		builder4.baseUrl(endpoint);
		Gson gson = new Gson();
		GsonConverterFactory create2 = GsonConverterFactory.create(gson);
		builder4.addConverterFactory(create2);
		RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.create();
		builder4.addCallAdapterFactory(adapterFactory);
		builder4.client(client);
		this.appConfigApi = builder4.build().create(AppConfigApi.class);
	}

	public Call<List<LocalAdModel>> getSponsoredApps(String str) {
		return appConfigApi.getSponsoredApps(str);
	}

	public Call<ListModel> getApp(String str) {
		return appConfigApi.getApp(str);
	}

	public Call<IpResModel> getI() {
		return locateApi.getI();
	}

	public Call<LoResModel> getQ(String str) {
		return locateApi.getQ(str);
	}
}
