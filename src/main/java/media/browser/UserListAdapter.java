/*
 * Binds Instagram's story tray. Each row shows a user's full name, username and round profile
 * picture. A tap on the row layout is handed, with that user, to the OnStoryClickListener given at
 * construction.
 */
package media.browser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.InstagramActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.TrayModel;

import java.util.ArrayList;

import callbacks.OnStoryClickListener;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instagram's story tray: each user's picture and name; a tap asks for that user's stories.
 */
public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final InstagramActivity activity;
    public final ArrayList<TrayModel> tray;
    public final OnStoryClickListener listener;

    public UserListAdapter(InstagramActivity activity, ArrayList<TrayModel> tray, OnStoryClickListener listener) {
        this.activity = activity;
        this.tray = tray;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tray.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_user_list, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrayModel user = tray.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.real_name)).setText(user.getUser().getFull_name());
        ((TextView) view.findViewById(R.id.user_name)).setText(user.getUser().getUsername());
        Glide.with(activity).load(user.getUser().getProfile_pic_url()).into((CircleImageView) view.findViewById(R.id.story_pc));
        // getAdapterPosition() is read when the tap happens, not at bind time. It therefore
        // reflects moves since binding, and it is RecyclerView.NO_POSITION (-1) once the row has
        // left the adapter. The TrayModel, by contrast, is the one captured at bind time.
        view.findViewById(R.id.RLStoryLayout).setOnClickListener(v -> listener.onTrayClick(holder.getAdapterPosition(), user));
    }
}
