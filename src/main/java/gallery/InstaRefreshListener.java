/*
 * Passes a swipe-to-refresh gesture to InstaShowFragment.loadFiles and then hides the spinner. The
 * reload runs synchronously on this call, so it has already finished when the spinner stops.
 */
package gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class InstaRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final InstaShowFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.swipeRefresh.setRefreshing(false);
    }

    public InstaRefreshListener(InstaShowFragment fragment) {
        this.fragment = fragment;
    }
}
