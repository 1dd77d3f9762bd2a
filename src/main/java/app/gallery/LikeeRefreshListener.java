/*
 * Reloads the Likee fragment's files on a pull-to-refresh, then clears the refresh spinner right
 * after LikeeFragment.loadFiles returns.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class LikeeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LikeeFragment fragment;

    public LikeeRefreshListener(LikeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.refreshLayout.setRefreshing(false);
    }
}
