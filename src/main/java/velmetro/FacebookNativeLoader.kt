package velmetro

import com.facebook.ads.NativeAd

/*
 * A loader for Facebook native ads. Binds the mediated ad when it is available,
 * otherwise reports the failure to the owner.
 * */
internal class FacebookNativeLoader(override val owner: NativeAdOwner): BaseNativeLoader(owner){
    override fun loadNativeAd() {
        if (mediatedAd == null) return owner.finishAd()
        val binder = mediatedAd?.run {
            nativeAd?.let{
                FacebookAdBinder(this@FacebookNativeLoader,this, it,
                    (this.value as NativeAd)
                )
            }
        }
        // Finishes the ad whenever no binder could be built, including when the native ad is
        // absent.
        binder?.perform() ?: owner.finishAd()
    }


}
