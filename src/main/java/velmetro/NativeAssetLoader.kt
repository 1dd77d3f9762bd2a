/*
 * Binds a native ad in one of two ways, chosen by the constructor's type. Type 0 builds a
 * MediatedAd from the native ad's partner and native asset if none is set yet, then binds it with
 * CustomAdBinder. Any other type needs an existing mediatedAd whose value is cast to an AdMob
 * NativeAd for AdmobAdBinder, and calls owner.finishAd when that ad is missing.
 */
package velmetro

import com.google.android.gms.ads.nativead.NativeAd
import ad.mediation.MediatedAd

/*
 * Loads either an in-house mediated asset (TYPE_CUSTOM) or an AdMob native ad (any other type).
 * */
internal class NativeAssetLoader(override val owner: NativeAdOwner, private val type: Int) : BaseNativeLoader(owner) {

    companion object {
        private const val TYPE_CUSTOM: Int = 0
    }

    override fun loadNativeAd() {
        when(type){
            TYPE_CUSTOM ->{
                // An existing mediatedAd is reused; if nativeAd, partner or nativeAsset is null,
                // it stays null and this branch binds nothing.
                if(mediatedAd == null){
                    nativeAd?.let{nAd->
                        nAd.partner?.let{partner->
                            nAd.nativeAsset?.let{ asset->
                                mediatedAd = MediatedAd(null,asset,partner)
                            }
                        }
                    }
                }
                mediatedAd?.let{mAd->
                    nativeAd?.let{nAd ->
                        CustomAdBinder(this,mAd,nAd).perform()
                    }
                }
            }
            else -> {
                if (mediatedAd == null) return owner.finishAd()
                val binder = mediatedAd?.run {
                    nativeAd?.let { nAd ->
                        AdmobAdBinder(this@NativeAssetLoader,this, nAd,
                            (this.value as NativeAd)
                        )
                    }
                }
                // finishAd runs when binder is null, which happens when nativeAd is null.
                binder?.perform() ?: owner.finishAd()
            }
        }

    }

}
