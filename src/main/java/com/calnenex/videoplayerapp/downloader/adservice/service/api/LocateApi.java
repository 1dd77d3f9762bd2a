package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Both calls use absolute URLs rather than paths.
 */
public interface LocateApi {
	@GET("https://api64.ipify.org?format=json")
	Call<IpResModel> getIp();

	/**
	 * Fills {ip} in the path with the ip from getIp.
	 */
	@GET("http://ip-api.com/json/{ip}?fields=country,city,regionName")
	Call<LoResModel> getLocation(@Path("ip") String ip);
}
