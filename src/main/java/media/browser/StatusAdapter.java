/*
 * Lists WhatsApp statuses in a grid and saves one on request. NativeAdInsertAdapter receives the
 * activity and adInterval, and it asks this class for the content count, each item's view type,
 * and the holders and bindings of status rows. Each row shows a thumbnail, a play mark for videos,
 * and a Download label that copies the file.
 */
package media.browser;

import android.media.MediaScannerConnection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.model.WhatsappStatusModel;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import ads.callbacks.NativeAdInsertAdapter;

/**
 * WhatsApp's statuses on a grid, with a native ad every adInterval statuses; Download saves one to
 * the WhatsApp saver's folder.
 */
public class StatusAdapter extends NativeAdInsertAdapter<WhatsappStatusModel> {
    public final SplashActivity2 activity;
    public final ArrayList<WhatsappStatusModel> statuses;

    public StatusAdapter(SplashActivity2 activity, ArrayList<WhatsappStatusModel> statuses, int adInterval) {
        super(activity, adInterval);
        this.activity = activity;
        this.statuses = statuses;
    }

    @Override
    public int getContentCount() {
        return statuses.size();
    }

    @Override
    public int getItemTypeFor(int contentPosition) {
        // Images and videos share one view type. The play mark is toggled at bind time instead.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_whatsapp_view, parent, false)) {
        };
    }

    @Override
    public void bindAdItem(RecyclerView.ViewHolder holder, int position) {
        // position indexes statuses directly, so it must be a content position from 0 to
        // statuses.size() - 1.
        WhatsappStatusModel status = statuses.get(position);
        View item = holder.itemView;
        // Only file names ending in .mp4 get the play mark.
        item.findViewById(R.id.iv_play).setVisibility(status.getFilename().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        Glide.with(activity).load(status.getPath()).into((ImageView) item.findViewById(R.id.pcw));
        ((TextView) item.findViewById(R.id.tv_download)).setOnClickListener(view -> save(status));
    }

    /** Copies the status into the WhatsApp saver's folder and tells the media store. */
    public void save(WhatsappStatusModel status) {
        Utils.createFileFolder();
        File saved = new File(Utils.RootDirectoryWhatsappShow, status.getFilename());
        try {
            // The copy keeps the status's file name. REPLACE_EXISTING makes a second save of the
            // same status overwrite the earlier copy instead of failing.
            Files.copy(new File(status.getPath()).toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Scanning the new path, with no MIME types and no callback, lets the media store
            // index the saved file.
            MediaScannerConnection.scanFile(activity, new String[]{saved.getAbsolutePath()}, null, null);
            Utils.setToast(activity, "Status saved");
        } catch (IOException e) {
            // Any I/O failure only shows this toast, and nothing is scanned.
            Utils.setToast(activity, "Could not save the status");
        }
    }
}
