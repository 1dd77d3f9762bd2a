package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * GalleryFragment must expose loadFiles and refreshLayout. The spinner clears after the reload
 * returns.
 */
public class ShowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GalleryFragment fragment;


    public ShowRefreshListener(GalleryFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public final void onRefresh() {
        fragment.loadFiles();
        fragment.refreshLayout.setRefreshing(false);
    }
}
