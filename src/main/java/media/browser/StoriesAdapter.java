/*
 * Shows one Instagram user's story items and lets each be opened or downloaded. For every item it
 * decides whether it is a video. The thumbnail is always the first image candidate. The media URL
 * is the first video version for a video, or the image itself otherwise. Both the thumbnail tap
 * and the Download label use that same URL.
 */
package media.browser;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.ImageViewActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.VideoPlayerActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.ItemModel;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.util.ArrayList;

/**
 * One Instagram user's story items: a tap opens the image or plays the video, Download saves it.
 */
public class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final InstagramActivity activity;
    public final ArrayList<ItemModel> items;

    public StoriesAdapter(InstagramActivity activity, ArrayList<ItemModel> items, InstagramActivity listener) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.items_whatsapp_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemModel item = items.get(position);
        // Any media_type other than 1 is treated as video.
        boolean video = item.getMedia_type() != 1;
        // Both kinds use the first candidate as their thumbnail, so every item needs at least one.
        // Videos also need at least one video version.
        String image = item.getImage_versions2().getCandidates().get(0).getUrl();
        String media = video ? item.getVideo_versions().get(0).getUrl() : image;
        View view = holder.itemView;
        view.findViewById(R.id.iv_play).setVisibility(video ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(image).into((ImageView) view.findViewById(R.id.pcw));
        // Either viewer receives the URL in the PathVideo extra.
        view.findViewById(R.id.pcw).setOnClickListener(v -> activity.startActivity(
                new Intent(activity, video ? VideoPlayerActivity.class : ImageViewActivity.class).putExtra("PathVideo", media)));
        // The file goes to the Instagram folder named story_ plus the item id, with .mp4 for
        // videos and .png for images. For example, a video with id 42 becomes story_42.mp4.
        view.findViewById(R.id.tv_download).setOnClickListener(v -> Utils.startDownload(media, Utils.RootDirectoryInsta, activity,
                "story_" + item.getId() + (video ? ".mp4" : ".png")));
    }
}
