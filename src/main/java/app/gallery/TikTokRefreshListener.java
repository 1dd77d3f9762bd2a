/*
 * Runs TikTokFragment.loadFiles on pull-to-refresh, then stops the spinner; loadFiles is
 * synchronous, so the grid is rebuilt before the spinner clears.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TikTokRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TikTokFragment fragment;


    public TikTokRefreshListener(TikTokFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.refreshLayout.setRefreshing(false);
    }
}
