package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import m9.b_2;

public class LoResModel {
	@b_2("status")
	public String status = "";
	@b_2("city")
	public String city = "";
	@b_2("country")
	public String country = "";
	/**
	 * The response key regionName is stored in the field named state.
	 */
	@b_2("regionName")
	public String state = "";
}
