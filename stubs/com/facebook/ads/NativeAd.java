package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for Facebook Audience Network's native ad (the ad service is not rebuilt here). The
 * stand-in loads no ad, so it has no texts or icon; it keeps the views registered for clicks.
 */
public class NativeAd {
    private List<View> clickableViews;

    public NativeAd(Context context, String placementId) {
    }

    public String getAdHeadline() {
        return null;
    }

    public Image getAdIcon() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public void unregisterView() {
        clickableViews = null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
        this.clickableViews = clickableViews;
    }

    /** An image of the ad. */
    public static class Image {
    }
}
