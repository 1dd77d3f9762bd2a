package media.browser;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.CreationDetailActivity;

import app.adui.ThrottledClickListener;
import app.listeners2.CreationCancelDialogClickListener;
import app.listeners2.CreationDeleteDialogClickListener;
import ads.callbacks.NativeAdInsertAdapter;
import listeners.ItemClickListener;
import widgets.PreviewView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Lists local files in an adapter whose base takes a key; every content row uses one holder type.
 */
public class LocalFilesAdapter extends NativeAdInsertAdapter<File> {
    public SplashActivity2 context;
    public ArrayList<File> files;

    public interface DeleteHost {
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public PreviewView preview;
        public ImageView shareButton;
        public ImageView playIcon;
        public RelativeLayout mainLayout;

        public FileViewHolder(View convertView) {
            super(convertView);
            this.playIcon = (ImageView) convertView.findViewById(R.id.iv_play);
            this.preview = (PreviewView) convertView.findViewById(R.id.pc);
            this.mainLayout = (RelativeLayout) convertView.findViewById(R.id.rl_main);
            TextView tvFileName = (TextView) convertView.findViewById(R.id.tv_fileName);
            this.shareButton = (ImageView) convertView.findViewById(R.id.imShare);
            this.deleteButton = (ImageView) convertView.findViewById(R.id.imDelete);
            RelativeLayout mainLy = (RelativeLayout) convertView.findViewById(R.id.main_ly);
            // The fade-up runs once, when the holder is created, not on every bind.
            YoYo.with(Techniques.FadeInUp).duration(900).playOn(convertView.findViewById(R.id.main_ly));
        }
    }

    public ItemClickListener listener;
    public DeleteHost host;

    /**
     * key goes straight to the base adapter. host must be a CreationDetailActivity, because the
     * delete click casts it.
     */
    public LocalFilesAdapter(SplashActivity2 context2, ArrayList<File> files2, ItemClickListener listener2, DeleteHost host2, int key) {
        super(context2, key);
        this.context = context2;
        this.files = files2;
        this.listener = listener2;
        this.host = host2;
    }

    /**
     * Every row uses items_file_view; adViewType is not read.
     */
    public RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int adViewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_file_view, parent, false));
    }

    public void bindAdItem(RecyclerView.ViewHolder baseHolder, final int index) {
        // index is used directly as the position in files.
        final File file = (File) this.files.get(index);
        final FileViewHolder holder = (FileViewHolder) baseHolder;
        try {
            // A name without a dot throws here, so the play icon keeps its inflated visibility and
            // no preview is loaded.
            holder.playIcon.setVisibility(file.getName().substring(file.getName().lastIndexOf(".")).equals(".mp4") ? View.VISIBLE : View.GONE);
            // Any failure while loading the preview is swallowed; the row still gets all three
            // listeners.
            Glide.with(this.context).load(file.getPath()).into(holder.preview);
        } catch (Exception e) {
        }
        // Each button uses a ThrottledClickListener with interval 2000, and the listeners capture
        // index and file from this bind.
        holder.mainLayout.setOnClickListener(new ThrottledClickListener(2000) {
            public void onThrottledClick(View v) {
                LocalFilesAdapter.this.listener.onItemClick(index, file);
            }
        });
        holder.shareButton.setOnClickListener(new ThrottledClickListener(2000) {
            public void onThrottledClick(View v) {
                Uri uri;
                SplashActivity2 launcher;
                Intent intent;
                // Any path containing .mp4, not only a trailing extension, is shared as video;
                // everything else is shared as an image.
                if (file.getAbsolutePath().contains(".mp4")) {
                    // From API 24 a content URI from the FileProvider authority is needed, because
                    // handing a file URI to another app throws FileUriExposedException there.
                    if (Build.VERSION.SDK_INT >= 24) {
                        SplashActivity2 activity = LocalFilesAdapter.this.context;
                        Objects.requireNonNull(activity);
                        uri = FileProvider.getUriForFile((Context) activity, "com.calnenex.videoplayerapp.downloader.provider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("video/*");
                    share.putExtra("android.intent.extra.SUBJECT", "Share video");
                    share.putExtra("android.intent.extra.STREAM", uri);
                    launcher = LocalFilesAdapter.this.context;
                    intent = Intent.createChooser(share, "Share Video");
                } else {
                    if (Build.VERSION.SDK_INT >= 24) {
                        SplashActivity2 activity = LocalFilesAdapter.this.context;
                        Objects.requireNonNull(activity);
                        uri = FileProvider.getUriForFile((Context) activity, "com.calnenex.videoplayerapp.downloader.provider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    Intent share2 = new Intent("android.intent.action.SEND");
                    share2.setType("image/*");
                    share2.putExtra("android.intent.extra.SUBJECT", "Share Image");
                    share2.putExtra("android.intent.extra.STREAM", uri);
                    launcher = LocalFilesAdapter.this.context;
                    intent = Intent.createChooser(share2, "Share Image");
                }
                // Both branches set launcher and intent, so exactly one chooser is started.
                launcher.startActivity(intent);
            }
        });
        holder.deleteButton.setOnClickListener(new ThrottledClickListener(2000) {
            public void onThrottledClick(View v) {
                DeleteHost deleteHost = LocalFilesAdapter.this.host;
                int position = index;
                // Throws ClassCastException unless the host passed to the constructor is a
                // CreationDetailActivity.
                CreationDetailActivity creationDetailActivity = (CreationDetailActivity) deleteHost;
                Objects.requireNonNull(creationDetailActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(creationDetailActivity);
                // The confirm button gets the index captured at bind time as the position to
                // delete.
                builder.setPositiveButton(creationDetailActivity.getResources().getString(R.string.yes), new CreationDeleteDialogClickListener(creationDetailActivity, position));
                builder.setNegativeButton(creationDetailActivity.getResources().getString(R.string.cancel), new CreationCancelDialogClickListener(creationDetailActivity));
                AlertDialog alert = builder.create();
                alert.setTitle(creationDetailActivity.getResources().getString(R.string.title_delete_photo));
                alert.show();
            }
        });
    }

    public int getContentCount() {
        return this.files.size();
    }

    /**
     * Always 0, matching the single holder type above.
     */
    public int getItemTypeFor(int adapterIndex) {
        return 0;
    }
}
