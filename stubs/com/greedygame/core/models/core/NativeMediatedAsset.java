package com.greedygame.core.models.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GreedyGame's native asset: its texts and image urls (v the icon, w the image, z the
 * description). The SDK code builds it through the constructor that Kotlin makes for default
 * arguments; every argument it leaves out is null.
 */
public class NativeMediatedAsset {
    public final String v;
    public final String w;
    public final String z;

    public NativeMediatedAsset(String icon, String image, String description) {
        this.v = icon;
        this.w = image;
        this.z = description;
    }

    public NativeMediatedAsset(String icon, String image, String description, String a, String b, String c, String d,
                               String e, String f, String g, int defaults, Object marker) {
        this(icon, image, description);
    }

    /** The urls to cache before the ad shows. */
    public List<String> getAssetUrls() {
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{v, w}) {
            if (url != null && !url.isEmpty()) {
                urls.add(url);
            }
        }
        return urls;
    }
}
