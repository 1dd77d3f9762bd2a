package com.greedygame.mystique2.models;

/**
 * Stand-in for GreedyGame's template view types; a view's tag holds its value.
 */
public enum NativeAdViewTypes {
    MEDIA_VIEW("media_view");

    private final String value;

    NativeAdViewTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
