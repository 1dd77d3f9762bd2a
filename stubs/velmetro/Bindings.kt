/*
 * Stand-ins for GreedyGame's bindings of a mediated ad to its screen: the owners that its click
 * listeners act on, the native loaders' base, and the binders and renderers they pick. The
 * stand-in has no native ad layouts, so the binders bind nothing; the Facebook renderers bind the
 * ad as FacebookNativeAdScreen does.
 */
package velmetro

import android.app.Activity
import ad.mediation.AdBinding
import ad.mediation.MediatedAd
import ad.mediation.MediatedAdScreen
import com.greedygame.core.network.model.responses.Ad

abstract class ClosableAdBinding(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)
abstract class AdViewController(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)
abstract class CloseControl(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)
abstract class NativeHolder(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)
abstract class VideoHolder(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)
abstract class ListenerBinding(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)
abstract class TrackerBinding(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad)

abstract class ActivityHolder(screen: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(screen, ad) {
    @JvmField
    val activity: Activity = screen.getHost().getActivity()
}

abstract class ScreenHolder(@JvmField val manager: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(manager, ad)
abstract class InterstitialHolder(@JvmField val manager: MediatedAdScreen, ad: MediatedAd<*>) : AdBinding(manager, ad)

abstract class BaseNativeLoader(open val owner: NativeAdOwner) {
    var mediatedAd: MediatedAd<*>? = null
    var nativeAd: Ad? = null

    abstract fun loadNativeAd()
}

class CustomAdBinder(val loader: BaseNativeLoader, val mediatedAd: MediatedAd<*>, val ad: Ad) {
    fun perform() {}
}

class AdmobAdBinder(
    val loader: BaseNativeLoader, val mediatedAd: MediatedAd<*>, val ad: Ad,
    val nativeAd: com.google.android.gms.ads.nativead.NativeAd
) {
    fun perform() {}
}

class FacebookAdBinder(
    val loader: BaseNativeLoader, val mediatedAd: MediatedAd<*>, val ad: Ad,
    val nativeAd: com.facebook.ads.NativeAd
) {
    fun perform() {}
}

class BasicRenderer(screen: MediatedAdScreen, ad: MediatedAd<*>, nativeAd: com.facebook.ads.NativeAd) :
    FacebookNativeAdScreen(screen, ad, nativeAd)

class CardRenderer(screen: MediatedAdScreen, ad: MediatedAd<*>, nativeAd: com.facebook.ads.NativeAd) :
    FacebookNativeAdScreen(screen, ad, nativeAd)

class ExpandedRenderer(screen: MediatedAdScreen, ad: MediatedAd<*>, nativeAd: com.facebook.ads.NativeAd) :
    FacebookNativeAdScreen(screen, ad, nativeAd)

/** MoPub's parts of GreedyGame's mediation; MoPub is not served, so they hold nothing. */
class MoPubNativeAdBinding
class MoPubAdapter
class MopubNativeAdHolder
