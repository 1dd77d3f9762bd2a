/*
 * RecyclerView adapter that lists story nodes, each with a thumbnail, a play or image icon and a
 * download button. Each row's clicks go to separate listener classes that hold the adapter and the
 * node. Icon clicks open a viewer, throttled at 2000 ms, and the download button starts a
 * download. ImageViewClickListener starts its viewer from the service activity held here, while
 * the other listeners use context.
 */
package media.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

import java.util.ArrayList;

public class FbStoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<NodeModel> nodes;
    public SplashActivity2 service;

    public FbStoryAdapter(Context context, ArrayList<NodeModel> nodes, SplashActivity2 service) {
        this.context = context;
        this.nodes = nodes;
        this.service = service;
    }

    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (nodes == null) {
            return 0;
        }
        return nodes.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout, whatever viewType is.
        return new WhatsAppViewHolder(LayoutInflater.from(this.context).inflate(R.layout.items_whatsapp_view, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView shownIcon;
        WhatsAppViewHolder viewHolder = (WhatsAppViewHolder) holder;
        final NodeModel node = this.nodes.get(position);
        try {
            // Videos show the play icon and others show the image view; the other view is hidden,
            // since a recycled row may have shown it.
            if (node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().get__typename().equalsIgnoreCase("Video")) {
                shownIcon = viewHolder.playIcon;
                viewHolder.image.setVisibility(View.GONE);
            } else {
                shownIcon = viewHolder.image;
                viewHolder.playIcon.setVisibility(View.GONE);
            }
            shownIcon.setVisibility(View.VISIBLE);
            // Both icons get fresh listeners on each bind, replacing those from the holder's last
            // binding; the icon set to GONE receives no taps.
            viewHolder.playIcon.setOnClickListener(new VideoPlayClickListener(this, 2000, node));
            viewHolder.image.setOnClickListener(new ImageViewClickListener(this, 2000, node));
            // The 0.2f thumbnail request shows a fifth-size copy first while the full preview
            // image loads.
            Glide.with(this.context).load(node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPreviewImage().get("uri").getAsString()).thumbnail(0.2f).into(viewHolder.thumbnail);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.downloadButton.setOnClickListener(new DownloadClickListener(this, node));
    }

    /**
     * Looks up the row's views once. Construction also plays a 900 ms fade-in-up on rl_main, so
     * the animation runs when a holder is created, not on each rebind.
     */
    public class WhatsAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView playIcon;
        public ImageView thumbnail;
        public TextView downloadButton;

        public WhatsAppViewHolder(View convertView) {
            super(convertView);
            this.image = convertView.findViewById(R.id.iv_image);
            this.playIcon = convertView.findViewById(R.id.iv_play);
            this.thumbnail = convertView.findViewById(R.id.pcw);
            this.downloadButton = convertView.findViewById(R.id.tv_download);
            YoYo.with(Techniques.FadeInUp).duration(900).playOn(convertView.findViewById(R.id.rl_main));
        }
    }
}
