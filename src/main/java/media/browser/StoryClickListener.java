package media.browser;

import android.view.View;

import app.adui.ThrottledClickListener;

public class StoryClickListener extends ThrottledClickListener {
    public final StoryUserAdapter adapter;
    public final int position;

    public StoryClickListener(StoryUserAdapter adapter2, long interval, int position2) {
        super(interval);
        this.adapter = adapter2;
        this.position = position2;
    }

    /**
     * The node is read at click time, using the position captured at bind time.
     */
    public void onThrottledClick(View view) {
        this.adapter.listener.onNodeClick(this.position, this.adapter.nodes.get(this.position));
    }
}
