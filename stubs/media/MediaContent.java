package media;

import render.AssetProvider;

/**
 * Stand-in for GreedyGame's media of a native ad: its type (1 image, 2 gif), url and the source of
 * its cached copy.
 */
public final class MediaContent {
    public final int type;
    public final String url;
    public final AssetProvider provider;

    public MediaContent(int type, String url, AssetProvider provider, Object extra) {
        this.type = type;
        this.url = url;
        this.provider = provider;
    }
}
