/*
 * Gson target for one sponsored-app entry, mapping applogo, appname and apppkg; missing keys leave
 * empty strings.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import com.google.gson.annotations.SerializedName;

public class LocalAdModel {
	@SerializedName("applogo")
	public String appLogo = "";
	@SerializedName("appname")
	public String appName = "";
	@SerializedName("apppkg")
	public String appPackage = "";
}
