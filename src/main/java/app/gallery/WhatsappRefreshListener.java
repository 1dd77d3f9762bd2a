package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * WhatsappFragment must expose loadFiles and refreshLayout. The spinner clears after the reload
 * returns.
 */
public class WhatsappRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappFragment fragment;


    public WhatsappRefreshListener(WhatsappFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.refreshLayout.setRefreshing(false);
    }
}
