/*
 * Passes a swipe-to-refresh gesture to FacebookShowFragment.loadFiles and then hides the spinner.
 * The reload runs synchronously on this call, so it has already finished when the spinner stops.
 */
package gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class FacebookRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final FacebookShowFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.swipeRefresh.setRefreshing(false);
    }

    public FacebookRefreshListener(FacebookShowFragment fragment) {
        this.fragment = fragment;
    }
}
