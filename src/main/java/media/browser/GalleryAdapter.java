package media.browser;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

import java.io.File;
import java.util.ArrayList;

import listeners.ItemClickListener;

/**
 * A gallery's grid of saved files, with a native ad every adInterval files; a tap opens the full
 * view, where files are shared and deleted.
 */
public class GalleryAdapter extends LocalFilesAdapter {
    public GalleryAdapter(SplashActivity2 host, ArrayList<File> files, ItemClickListener listener, SplashActivity2 adHost, int adInterval) {
        super(adHost, files, listener, null, adInterval);
    }

    @Override
    public void bindAdItem(RecyclerView.ViewHolder holder, int index) {
        super.bindAdItem(holder, index);
        FileViewHolder fileHolder = (FileViewHolder) holder;
        fileHolder.shareButton.setVisibility(View.GONE);
        fileHolder.deleteButton.setVisibility(View.GONE);
    }
}
