/*
 * RecyclerView adapter that lists story owners by name and round avatar, reading both from the
 * node's Gson JSON objects and loading the avatar with Glide. Each row's layout gets a
 * StoryClickListener with a 2000 ms throttle, which passes the position back to the listener given
 * here.
 */
package media.browser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

import de.hdodenhof.circleimageview.CircleImageView;

import callbacks.OnStoryClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class StoryUserAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<NodeModel> nodes;
    public OnStoryClickListener listener;

    public StoryUserAdapter(Context context, ArrayList<NodeModel> nodes, OnStoryClickListener listener) {
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
    }

    public int getItemCount() {
        // A null list shows no rows.
        if (nodes == null) {
            return 0;
        }
        return nodes.size();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_user_list, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        JsonObject picture;
        StoryViewHolder holder = (StoryViewHolder) viewHolder;
        NodeModel node = this.nodes.get(position);
        // The name comes from story_bucket_owner, while the avatar comes from owner. A missing
        // name member makes get return null, and getAsString then throws.
        holder.nameText.setText(node.getNodeDataModel().getStory_bucket_owner().get("name").getAsString());
        RequestManager requests = Glide.with(this.context);
        // Without a profile_picture member, picture stays null and the avatar is cleared.
        JsonElement profilePicture = node.getNodeDataModel().getOwner().get("profile_picture");
        if (profilePicture != null) {
            picture = profilePicture.getAsJsonObject();
        } else {
            picture = null;
        }
        // The 0.2f thumbnail shows a fifth-size copy first. A profile_picture object lacking uri
        // makes get return null, and getAsString then throws.
        requests.load(picture != null ? picture.get("uri").getAsString() : null).thumbnail(0.2f).into(holder.avatar);
        // A new throttled listener is set on each bind, carrying this row's position.
        holder.layout.setOnClickListener(new StoryClickListener(this, 2000, position));
    }

    /**
     * Static holder that caches the row's layout, name text and circular avatar views.
     */
    public static class StoryViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView nameText;
        public CircleImageView avatar;

        public StoryViewHolder(View convertView) {
            super(convertView);
            this.layout = convertView.findViewById(R.id.RLStoryLayout);
            this.nameText = convertView.findViewById(R.id.real_name);
            this.avatar = convertView.findViewById(R.id.story_pc);
        }
    }
}
