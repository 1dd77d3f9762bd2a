package com.greedygame.core.models.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GreedyGame's native asset: its texts and image urls (icon, image and description).
 */
public class NativeMediatedAsset {
    public final String icon;
    public final String image;
    public final String description;

    public NativeMediatedAsset(String icon, String image, String description) {
        this.icon = icon;
        this.image = image;
        this.description = description;
    }

    /** The urls to cache before the ad shows. */
    public List<String> getAssetUrls() {
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{icon, image}) {
            if (url != null && !url.isEmpty()) {
                urls.add(url);
            }
        }
        return urls;
    }
}
