/*
 * Runs RoposoFragment.loadFiles on pull-to-refresh, then stops the spinner; loadFiles is
 * synchronous, so the grid is rebuilt before the spinner clears.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RoposoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RoposoFragment fragment;


    public RoposoRefreshListener(RoposoFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.refreshLayout.setRefreshing(false);
    }
}
