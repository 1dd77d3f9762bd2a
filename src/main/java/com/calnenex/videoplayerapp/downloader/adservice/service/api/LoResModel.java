/*
 * Gson target for the location lookup. Every field defaults to an empty string, and the JSON key
 * regionName fills state.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import com.google.gson.annotations.SerializedName;

public class LoResModel {
	@SerializedName("status")
	public String status = "";
	@SerializedName("city")
	public String city = "";
	@SerializedName("country")
	public String country = "";
	@SerializedName("regionName")
	public String state = "";
}
