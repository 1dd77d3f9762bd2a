package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import m9.b_2;

/**
 * ip starts as an empty string, so it is non-null until assigned.
 */
public class IpResModel {
	@b_2("ip")
	public String ip = "";
}
