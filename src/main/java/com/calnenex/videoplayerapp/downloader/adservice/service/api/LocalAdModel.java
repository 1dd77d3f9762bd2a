package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import m9.b_2;

/**
 * One sponsored app entry; every field defaults to an empty string.
 */
public class LocalAdModel {
	@b_2("applogo")
	public String appLogo = "";
	@b_2("appname")
	public String appName = "";
	@b_2("apppkg")
	public String appPackage = "";
}
