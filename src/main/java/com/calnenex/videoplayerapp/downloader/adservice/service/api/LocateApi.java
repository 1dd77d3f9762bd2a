package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Both calls use absolute URLs rather than paths.
 */
public interface LocateApi {
	@GET("https://api64.ipify.org?format=json")
	Call<IpResModel> getI();

	/**
	 * Fills {zx} in the path, for example with the ip from getI.
	 */
	@GET("http://ip-api.com/json/{zx}?fields=country,city,regionName")
	Call<LoResModel> getQ(@Path("zx") String str);
}
