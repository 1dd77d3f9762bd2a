/*
 * Base RecyclerView adapter that places one native ad row after every adInterval content rows,
 * including after a final full group. Subclasses supply the content count, view types, holders and
 * binding, all in content coordinates. The adapter maps each adapter position to an ad slot or a
 * content index by replaying the same spacing loop on every count, type and bind query, so nothing
 * is cached between calls. Ad holders load their ad when they are created. A content view type of
 * 1 would be handled as an ad row and left unbound.
 */
package ads.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdInsertAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NATIVE_AD = 1;

    public final int adInterval;
    public final SplashActivity2 adService;

    public NativeAdInsertAdapter(SplashActivity2 adService, int adInterval) {
        this.adInterval = adInterval;
        this.adService = adService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_NATIVE_AD) {
            AdViewHolder holder = new AdViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_item_native_container, parent, false));
            // A forcedNative value of 1 selects the small native load; any other value loads the
            // regular native ad into the same card.
            if (AdsManager.settings.forcedNative == 1) {
                AdsManager.loadSmallNativeAd(adService, holder.cardView);
            } else {
                AdsManager.loadNativeAd(adService, holder.cardView);
            }
            return holder;
        } else {
            return createAdViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemCount() {
        int realCount = getContentCount();
        // An interval of zero turns ads off, so the count is just the content count.
        if (adInterval == 0) return realCount;
        // simulate insertion to compute count
        int adsToInsert = 0;
        int interval = 0;
        for (int i = 0; i < realCount; i++) {
            // An ad is counted before each item that follows a full group; with adInterval 2, five
            // items get ads before items 2 and 4, giving 7 rows.
            if (interval == adInterval) {
                adsToInsert++;
                interval = 0;
            }
            interval++;
        }
        // A final full group still gets a trailing ad, so four items with adInterval 2 give 6
        // rows.
        if (interval == adInterval) {
            adsToInsert++;
        }

        return realCount + adsToInsert;
    }

    @Override
    public int getItemViewType(int position) {
        if (adInterval == 0) return getItemTypeFor(position);
        List<Integer> adPositions = new ArrayList<>();
        int interval = 0;
        for (int i = 0; i < getContentCount(); i++) {
            if (interval == adInterval) {
                // Each earlier ad shifts later rows down by one, so the ad before content index i
                // sits at i plus the ads already placed; with adInterval 2 and five items, the ads
                // land at positions 2 and 5.
                adPositions.add(adPositions.size() + i);
                interval = 0;
            }
            interval++;
        }
        if (interval == adInterval) {
            // The trailing ad sits after all content; with four items and adInterval 2 it is
            // position 5, the last row.
            adPositions.add(adPositions.size() + getContentCount());
        }
        if (adPositions.contains(position)) return TYPE_NATIVE_AD;
        return getItemTypeFor(toContentPosition(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NATIVE_AD) {
            // Native ad holders are filled when they are created
        } else {
            bindAdItem(holder, toContentPosition(position));
        }
    }

    /**
     * Counts the ad rows before the position by replaying the spacing: content rows raise the
     * counter toward adInterval, and an ad row resets it to zero instead of raising it. With
     * adInterval 2, position 6 passes ads at positions 2 and 5 and maps to content index 4.
     */
    public final int toContentPosition(int position) {
        if (adInterval == 0) return position;
        int count = 0;
        int interval = 0;
        for (int i = 0; i < position; i++) {
            if (interval == adInterval) {
                count++;
                interval = 0;
            } else {
                interval++;
            }
        }
        return position - count;
    }

    // To be implemented by subclasses
    public abstract int getContentCount();

    public abstract void bindAdItem(RecyclerView.ViewHolder holder, int position);

    public abstract int getItemTypeFor(int contentPosition);

    public abstract RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int viewType);

    // Ad holder
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;

        public AdViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.native_ad_container);
        }
    }
}
