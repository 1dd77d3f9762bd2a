package app.gallery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

public class ImageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WhatsappImageFragment fragment;

    /**
     * The list is cleared first because loadStatuses appends to it; without the reset every image
     * would appear twice. Then the spinner stops.
     */
    @Override
    public final void onRefresh() {
        WhatsappImageFragment whatsappImageFragment = this.fragment;
        Objects.requireNonNull(whatsappImageFragment);
        whatsappImageFragment.statuses = new ArrayList<>();
        whatsappImageFragment.loadStatuses();
        whatsappImageFragment.refreshLayout.setRefreshing(false);
    }

    public ImageRefreshListener(WhatsappImageFragment whatsappImageFragment) {
        this.fragment = whatsappImageFragment;
    }
}
