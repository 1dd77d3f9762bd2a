/*
 * Gson target for the IP lookup; ip stays empty if the key is absent.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import com.google.gson.annotations.SerializedName;

public class IpResModel {
	@SerializedName("ip")
	public String ip = "";
}
