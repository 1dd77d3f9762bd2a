/*
 * Every String and List field starts empty rather than null, and both AdUnits start as empty
 * instances, so code reading them before the remote answer sees empty values. The two preload
 * strings and every boxed Integer or Boolean field start null instead.
 */
package com.calnenex.videoplayerapp.downloader.adservice.service.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's remote settings from /get-app.php; the JSON keys are the field names. Until the
 * answer arrives AdsManager holds these defaults.
 */
public class ListModel {
	public String packageName = "";
	public String mTitle = "";
	public String preloadAppOpenValues;
	public String preloadInterstitialValues;
	public String screenCount = "";
	public List<String> startScreens = new ArrayList<>();
	/**
	 * Boxed, so this stays null until a value is set, and unboxing it to an int before then throws
	 * NullPointerException; the same holds for the other Integer and Boolean fields.
	 */
	public Integer startScreenRepeatCount;
	public List<String> displayAdsOrder = new ArrayList<>();
	public boolean alternativeAds;
	public boolean initialAppOpen;
	public Integer activityCount;
	public boolean displayLoader;
	public boolean allowAdDelay;
	public int adDelay;
	public boolean adOnBack;
	public boolean vpnAllowed;
	public int forcedNative;
	public boolean customNative;
	public boolean flashingNative;
	public double nativeHeightPercentage;
	public Boolean preloadNative;
	public int listNativeCount;
	public boolean qurekaEnabled;
	public String qurekaURL = "";
	public String qurekaButtons = "";
	public String accountName = "";
	public String privacyPolicyUrl = "";
	public String limitedCountries = "";
	public Integer limitedActivityCount;
	public boolean limitedFlashingNative;
	public boolean limitedCustomNative;
	public boolean limitedQurekaEnabled;
	public boolean limitedAdOnBack;
	public String limitedScreenCount = "";
	public String limitedQurekaButtons = "";
	public Boolean limitedPreloadNative;
	/**
	 * adMob and gg each get their own instance, so filling one network's ids never changes the
	 * other's.
	 */
	public AdUnits adMob = new AdUnits();
	public AdUnits gg = new AdUnits();

	/**
	 * One network's ad unit ids per format.
	 */
	public static class AdUnits {
		public List<String> appIds = new ArrayList<>();
		public List<String> appOpenId = new ArrayList<>();
		public List<String> bannerAd = new ArrayList<>();
		public List<String> interstitialAd = new ArrayList<>();
		public List<String> nativeAd = new ArrayList<>();
	}
}
