/*
 * Stand-ins for GreedyGame's mediation: one MediationBase per partner network, the listeners that
 * hear from it, and the partner types. GreedyGame's ad service is not rebuilt: a mediation loads
 * its partner's ad by the rule of the ad stand-ins (an AdMob-form unit id fills) and answers its
 * listeners later on the main thread; a native partner's answer is the ad's native asset.
 */
package velmetro

import android.content.Context
import com.google.android.gms.ads.StandInAdServer
import com.greedygame.core.AppConfig
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import slots.AdSlot
import storage.SessionStore

interface MediationListener {
    fun onFailure(message: String)
    fun onSuccess()
    fun onError(error: String)
    fun onNativeAsset(asset: NativeMediatedAsset)
}

/** Hears the events of a mediated ad once it shows. */
interface MediationEventListener

abstract class MediationBase(builder: Builder) {
    val partner: Partner? = builder.partner
    private val ad: Ad = builder.adContainer.ad
    var mediationListeners: List<MediationListener> = listOfNotNull(builder.mediationListener)

    open fun load() {
        val unitId = partner?.placementId
        StandInAdServer.answer {
            for (listener in mediationListeners) {
                when {
                    !StandInAdServer.fills(unitId) -> listener.onFailure("No fill for $unitId")
                    PartnerType.from(partner) == PartnerType.OTHER -> listener.onSuccess()
                    else -> listener.onNativeAsset(ad.nativeAsset ?: NativeMediatedAsset(null, null, null))
                }
            }
        }
    }

    class Builder(val context: Context) {
        lateinit var adContainer: AdSession
        var partner: Partner? = null
        var appConfig: AppConfig? = null
        var sessionStore: SessionStore? = null
        var basePath: String? = null
        var assetManager: AssetManager? = null
        var mediationListener: MediationListener? = null
        var listener: MediationEventListener? = null
        var unitConfig: AdSlot? = null
    }

    companion object {
        val instances: MutableMap<String, MediationBase> = HashMap()

        fun keyFor(ad: Ad): String = "${ad.sessionId}/${ad.partner?.name}"
    }
}

class AdmobMediation(builder: Builder) : MediationBase(builder)
class AdmobBannerMediation(builder: Builder) : MediationBase(builder)
class AdmobInterstitialMediation(builder: Builder) : MediationBase(builder)
class AdmobRewardedMediation(builder: Builder) : MediationBase(builder)
class AdmobRewardedInterstitialMediation(builder: Builder) : MediationBase(builder)
class AdmobAppOpenMediation(builder: Builder) : MediationBase(builder)
class FanMediation(builder: Builder) : MediationBase(builder)
class FanBannerMediation(builder: Builder) : MediationBase(builder)
class FanInterstitialMediation(builder: Builder) : MediationBase(builder)
class FanRewardedMediation(builder: Builder) : MediationBase(builder)
class MopubMediation(builder: Builder) : MediationBase(builder)

enum class PartnerType {
    ADMOB_NATIVE, ADMOB_DFP_NATIVE_CONTENT, ADMOB_DFP_NATIVE_APP_INSTALL, OTHER;

    companion object {
        fun from(partner: Partner?): PartnerType = when (partner?.name) {
            "admob" -> ADMOB_NATIVE
            "admob_dfp_native_content" -> ADMOB_DFP_NATIVE_CONTENT
            "admob_dfp_native_app_install" -> ADMOB_DFP_NATIVE_APP_INSTALL
            else -> OTHER
        }
    }
}
