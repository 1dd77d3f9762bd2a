/*
 * Passes a swipe-to-refresh gesture to WhatsappShowFragment.loadFiles and then hides the spinner.
 * The reload runs synchronously on this call, so it has already finished when the spinner stops.
 */
package gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class WhatsappRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    public final WhatsappShowFragment fragment;

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.swipeRefresh.setRefreshing(false);
    }

    public WhatsappRefreshListener(WhatsappShowFragment fragment) {
        this.fragment = fragment;
    }
}
