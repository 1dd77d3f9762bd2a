/*
 * Renders a mediated ad whose value is a NativeAd by choosing a binder and performing it. A
 * missing or non-NativeAd value finishes the ad through the holder instead.
 */
package velmetro

import com.facebook.ads.NativeAd
import layouts.TemplateType
import ad.mediation.AdBinding
import ad.mediation.MediatedAdScreen
import util.Platform

class NativeAdRenderer(private val holder: AdHost) : MediatedAdScreen(holder) {

    override fun renderAd() {
        val mediated = mediatedAd
        if (mediated != null && mediated.value is NativeAd) {
            val nativeAd = mediated.value as NativeAd
            val m = mediatedAd ?: return
            // On a tablet, the card binder is used whatever template type the ad asks for.
            val binder: AdBinding = if (Platform.isTablet(holder.getActivity()))
                CardRenderer(this, m, nativeAd)
            else {
                // A missing configuration or template type falls back to the mini binder, just as
                // MINI does.
                when (ad?.uiiConfiguration?.templateType) {
                    null, TemplateType.MINI -> BasicRenderer(
                        this,
                        m,
                        nativeAd
                    )
                    TemplateType.CARD -> CardRenderer(
                        this,
                        m,
                        nativeAd
                    )
                    TemplateType.EXPANSIVE -> ExpandedRenderer(
                        this,
                        m,
                        nativeAd
                    )
                }
            }
            // The chosen binder does the actual rendering.
            binder.perform()
        } else holder.finishAd()
    }

    override fun getHost(): AdHost {
        return holder
    }
}
