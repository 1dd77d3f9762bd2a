package com.greedygame.core.adview.general;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.models.general.AdErrors;

/**
 * Stand-in for GreedyGame's GGAdview: a load answers through the callback; a filled ad shows a
 * plain "Ad" box no taller than the maximum height.
 */
public class GGAdview extends FrameLayout {
    /** Handles a click on the ad: it opens the ad's unit. */
    public final Controller controller = new Controller();
    private String unitId;
    private int maxHeight = LayoutParams.WRAP_CONTENT;
    private AdLoadCallback callback;

    public GGAdview(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdsMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void loadAd(AdLoadCallback callback) {
        this.callback = callback;
        GreedyGameAds.answer(() -> {
            AdErrors refusal = GreedyGameAds.refusal(unitId);
            if (refusal != null) {
                callback.onAdLoadFailed(refusal);
                return;
            }
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.rgb(255, 214, 102));
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, maxHeight));
            callback.onAdLoaded();
        });
    }

    public class Controller {
        public void onAdClicked() {
            if (callback != null) {
                callback.onUiiOpened();
            }
        }
    }
}
