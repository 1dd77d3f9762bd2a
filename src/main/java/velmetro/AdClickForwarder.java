/*
 * Click listener whose action depends on kind. Kind 0 opens a fixed web page in whatever app
 * handles a VIEW intent. Kinds 1, 2 and any other value end the ad through the host of the owner's
 * screen. The owner is stored untyped and cast per kind, so the caller must pass an owner whose
 * class matches the kind.
 */
package velmetro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ad.mediation.AdBinding;

public final class AdClickForwarder implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public AdClickForwarder(AdBinding owner, int kind) {
        super();
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityHolder holder = (ActivityHolder) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://greedygame.com/"));
                // The intent is started only when some activity resolves it, so a device with no
                // browser skips the click instead of throwing.
                if (intent.resolveActivity(holder.activity.getPackageManager()) != null) {
                    holder.activity.startActivity(intent);
                }
                return;
            }
            case 1: {
                ScreenHolder holder = (ScreenHolder) this.owner;
                holder.manager.getHost().finishAd();
                return;
            }
            case 2: {
                AdBinding binding = (NativeHolder) this.owner;
                binding.screen.getHost().finishAd();
                return;
            }
            default: {
                AdBinding binding = (VideoHolder) this.owner;
                binding.screen.getHost().finishAd();
                return;
            }
        }
    }
}
