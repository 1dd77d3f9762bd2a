/*
 * Throttled row click that looks up the node at its stored position when clicked, not when bound.
 * It hands that position and node to the adapter's OnStoryClickListener.
 */
package media.browser;

import android.view.View;

import app.adui.ThrottledClickListener;

public class StoryClickListener extends ThrottledClickListener {
    public final StoryUserAdapter adapter;
    public final int position;

    public StoryClickListener(StoryUserAdapter adapter, long interval, int position) {
        super(interval);
        this.adapter = adapter;
        this.position = position;
    }

    public void onThrottledClick(View view) {
        this.adapter.listener.onNodeClick(this.position, this.adapter.nodes.get(this.position));
    }
}
