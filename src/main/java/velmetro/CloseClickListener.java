/*
 * Close-button listener that ends the current ad. Kind 0 treats its owner as a banner interstitial
 * and any other kind treats it as an interstitial holder; either way it calls finishAd on the
 * owner's manager's host.
 */
package velmetro;

import android.view.View;

import ad.mediation.AdBinding;

public final class CloseClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public CloseClickListener(AdBinding owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                BannerInterstitialAd bannerAd = (BannerInterstitialAd) this.owner;
                bannerAd.manager.getHost().finishAd();
                return;
            }
            default: {
                // The owner must match the kind, or the cast throws ClassCastException.
                InterstitialHolder holder = (InterstitialHolder) this.owner;
                holder.manager.getHost().finishAd();
                return;
            }
        }
    }
}
