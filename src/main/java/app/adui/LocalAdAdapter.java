/*
 * RecyclerView adapter that shows local ad entries as rows with an app name and a logo. Rows come
 * from the items list, which ListUpdater fills. Each bound row gets a MarketClickListener that
 * holds its position and reads items again when it is clicked.
 */
package app.adui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.LocalAdModel;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import ads.callbacks.NativeAdInsertAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocalAdAdapter extends NativeAdInsertAdapter<LocalAdModel> {

    /**
     * MarketClickListener uses this activity to start the store intents.
     */
    public final SplashActivity2 host;

    /**
     * Starts empty, so getContentCount is 0 until ListUpdater first swaps in a list.
     */
    public List<LocalAdModel> items = new ArrayList<>();

    public LocalAdAdapter(SplashActivity2 host, int adFrequency) {
        super(host, adFrequency);
        this.host = host;
    }

    @Override
    public int getContentCount() {
        return items.size();
    }

    @Override
    public void bindAdItem(RecyclerView.ViewHolder holder, int position) {
        LocalAdViewHolder adHolder = (LocalAdViewHolder) holder;

        // A marquee ellipsis only scrolls while the TextView is selected, hence the setSelected
        // call.
        adHolder.appNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        adHolder.appNameView.setSelected(true);
        adHolder.appNameView.setText(items.get(position).appName);
        // Glide shows the launcher icon while the logo loads.
        Glide.with(adHolder.logoView.getContext()).load(items.get(position).appLogo)
         .placeholder(R.mipmap.ic_launcher)
         .into(adHolder.logoView);
        // The position is captured at bind time, and the listener looks up the package from items
        // when clicked.
        adHolder.container.setOnClickListener(new MarketClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder createAdViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View adLayout = inflater.inflate(R.layout.ad_item_local_ad, parent, false);
        return new LocalAdViewHolder(adLayout);
    }

    @Override
    public int getItemTypeFor(int position) {
        // Every position reports view type 0, so all rows share one layout.
        return 0;
    }

    public static class LocalAdViewHolder extends RecyclerView.ViewHolder {
        public ImageView            logoView;
        public TextView             appNameView;
        public ConstraintLayout     container;

        public LocalAdViewHolder(View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.img_logo);
            appNameView = itemView.findViewById(R.id.txt_app_name);
            // This id is resolved from the com.karumi.dexter R class, not the app's own R.
            container = itemView.findViewById(com.karumi.dexter.R.id.container);
        }
    }
}
