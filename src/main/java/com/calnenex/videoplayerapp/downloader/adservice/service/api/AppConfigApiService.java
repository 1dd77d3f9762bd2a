package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import be.w_2;

import ce.g_2;

import de.a_2;

import gd.x_2;

import java.util.List;

import l9.h_2;

import network.AppConfigInterceptor;

/**
 * Holds two API proxies on the same endpoint, each built on its own client.
 */
public class AppConfigApiService {
	private final AppConfigApi appConfigApi;
	private final LocateApi locateApi;

	public AppConfigApiService(String endpoint) {
		AppConfigInterceptor interceptor = new AppConfigInterceptor();
		sd.b_2 httpLoggingInterceptor = new sd.b_2();
		httpLoggingInterceptor.c = 1;
		// This first client carries only the logging interceptor, so locateApi calls never pass
		// through AppConfigInterceptor.
		x_2.a_2 builder2 = new x_2.a_2();
		builder2.c.add(httpLoggingInterceptor);
		x_2 client2 = new x_2(builder2);
		w_2.b_2 builder3 = new w_2.b_2();
		builder3.a(endpoint);
		h_2 gson2 = new h_2();
		a_2 create3 = new a_2(gson2);
		builder3.d.add(create3);
		g_2 adapterFactory2 = g_2.b();
		builder3.e.add(adapterFactory2);
		builder3.b = client2;
		this.locateApi = builder3.b().b(LocateApi.class);
		// Only appConfigApi's client gets AppConfigInterceptor, listed ahead of the logging
		// interceptor. The same logging interceptor instance is shared by both clients.
		x_2.a_2 builder = new x_2.a_2();
		builder.c.add(interceptor);
		builder.c.add(httpLoggingInterceptor);
		x_2 client = new x_2(builder);
		w_2.b_2 builder4 = new w_2.b_2();
		builder4.a(endpoint);
		h_2 gson = new h_2();
		a_2 create2 = new a_2(gson);
		builder4.d.add(create2);
		g_2 adapterFactory = g_2.b();
		builder4.e.add(adapterFactory);
		builder4.b = client;
		this.appConfigApi = builder4.b().b(AppConfigApi.class);
	}

	public be.b_2<List<LocalAdModel>> getSponsoredApps(String str) {
		return appConfigApi.getSponsoredApps(str);
	}

	public be.b_2<ListModel> getApp(String str) {
		return appConfigApi.getApp(str);
	}

	public be.b_2<IpResModel> getI() {
		return locateApi.getI();
	}

	public be.b_2<LoResModel> getQ(String str) {
		return locateApi.getQ(str);
	}
}
