/*
 * Refreshes the video status grid on a pull-to-refresh gesture by rebuilding the bound fragment's
 * list and its adapter.
 */
package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappVideoFragment fragment;

    @Override
    public final void onRefresh() {
        // The list is replaced first because loadVideos only appends. The spinner stops once
        // loading returns.
        fragment.statuses = new ArrayList<>();
        fragment.loadVideos();
        fragment.refreshLayout.setRefreshing(false);
    }

    public VideoRefreshListener(WhatsappVideoFragment fragment) {
        this.fragment = fragment;
    }
}
