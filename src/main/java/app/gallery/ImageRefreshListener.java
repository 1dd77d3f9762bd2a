/*
 * Refreshes the image status grid on a pull-to-refresh gesture by rebuilding the bound fragment's
 * list and its adapter.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class ImageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappImageFragment fragment;

    @Override
    public final void onRefresh() {
        // The list is replaced first because loadStatuses only appends. The spinner stops once
        // loading returns.
        fragment.statuses = new ArrayList<>();
        fragment.loadStatuses();
        fragment.refreshLayout.setRefreshing(false);
    }

    public ImageRefreshListener(WhatsappImageFragment fragment) {
        this.fragment = fragment;
    }
}
