package views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for GreedyGame's view of a native ad: its root, context and dominant colour.
 */
public interface AdTrackingData {
    ViewGroup getNativeAdView();

    Context getContext();

    int getDominantColor();
}
