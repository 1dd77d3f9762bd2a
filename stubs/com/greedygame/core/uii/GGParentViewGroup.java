package com.greedygame.core.uii;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GreedyGame's container of a full-screen ad.
 */
public class GGParentViewGroup extends FrameLayout {
    public GGParentViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
