/*
 * Google Mobile Ads' internals that an app-open load runs through, under the names that
 * GreedyGame's app-open code gives them: the request and its conversion, the ad size, the factory
 * of the remote ad and the remote ad itself. The remote ad loads through the Google Mobile Ads
 * stand-in's AppOpenAd.
 */
package adsinternal

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import appopen.AdMobAppOpenLoader
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import fullscreen.LoadError

class RequestBuilder {
    @JvmField
    val testDevices: MutableSet<String> = HashSet()

    @JvmField
    val networkExtras = Bundle()
}

class AdRequestData(val builder: RequestBuilder)

object RequestConverter {
    fun toParcel(context: Context, data: AdRequestData): AdRequest = AdRequest.Builder()
        .addNetworkExtrasBundle(AdMobAdapter::class.java, data.builder.networkExtras.getBundle(AdMobAdapter::class.java.name) ?: Bundle())
        .build()
}

class AdSizeDescriptor private constructor(val format: String) {
    companion object {
        @JvmStatic
        fun forAppOpen() = AdSizeDescriptor("app_open")
    }
}

class AdapterCreator

class OrientationOptions(val orientation: Int)

class RemoteFactory {
    fun appOpenAd(context: Context, size: AdSizeDescriptor, adUnitId: String) = RemoteAppOpenAd(context, adUnitId)
}

object ClientRegistry {
    @JvmField
    val factory = RemoteFactory()
}

class AppOpenAdCreator(
    private val factory: RemoteFactory, private val context: Context, private val size: AdSizeDescriptor,
    private val adUnitId: String, private val adapterCreator: AdapterCreator
) {
    @Throws(RemoteException::class)
    fun create(context: Context, remote: Boolean): Any = factory.appOpenAd(context, size, adUnitId)
}

class RemoteAppOpenAd(private val context: Context, private val adUnitId: String) {
    private var orientation = 1
    private var callback: AppOpenAd.AppOpenAdLoadCallback? = null

    fun setOrientation(options: OrientationOptions) {
        orientation = options.orientation
    }

    fun setLoadCallback(callback: LoadCallbackAdapter) {
        this.callback = callback
    }

    @Throws(RemoteException::class)
    fun loadAd(request: AdRequest) {
        AppOpenAd.load(context, adUnitId, request, orientation, callback ?: throw RemoteException("No load callback"))
    }
}

class LoadCallbackAdapter(private val callback: AdMobAppOpenLoader.LoadCallback, private val adUnitId: String) :
    AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(appOpenAd: AppOpenAd) = callback.onLoaded(AdMobAppOpenLoader(appOpenAd))

    override fun onAdFailedToLoad(error: LoadAdError) = callback.onLoadFailed(LoadError(error))
}
