package com.greedygame.core.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for GreedyGame's text view in a native ad.
 */
public class GGTextView extends TextView {
    public GGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
