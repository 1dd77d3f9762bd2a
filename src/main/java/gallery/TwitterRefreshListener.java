/*
 * Passes a swipe-to-refresh gesture to TwitterShowFragment.loadFiles and then hides the spinner.
 * The reload runs synchronously on this call, so it has already finished when the spinner stops.
 */
package gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TwitterRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final TwitterShowFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.swipeRefresh.setRefreshing(false);
    }

    public TwitterRefreshListener(TwitterShowFragment fragment) {
        this.fragment = fragment;
    }
}
