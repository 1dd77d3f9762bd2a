package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import be.b_2;

import ee.f_2;
import ee.s_2;

/**
 * Both calls use absolute URLs rather than paths.
 */
public interface LocateApi {
	@f_2("https://api64.ipify.org?format=json")
	b_2<IpResModel> getI();

	/**
	 * Fills {zx} in the path, for example with the ip from getI.
	 */
	@f_2("http://ip-api.com/json/{zx}?fields=country,city,regionName")
	b_2<LoResModel> getQ(@s_2("zx") String str);
}
