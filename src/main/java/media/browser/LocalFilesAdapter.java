/*
 * Lists saved files. Each row shows a preview, a play marker for .mp4 names, and share and delete
 * buttons. The base NativeAdInsertAdapter receives the context and key, and this class supplies
 * the content count, item type, holders and row binding. Row taps go to the ItemClickListener with
 * the index and file. Share builds a SEND chooser whose URI comes from FileProvider on Android N
 * and above, or is a file URI below. Delete shows a confirm dialog whose buttons are handled by
 * creation dialog listeners for that index.
 */
package media.browser;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.CreationDetailActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import app.adui.ThrottledClickListener;
import app.listeners2.CreationCancelDialogClickListener;
import app.listeners2.CreationDeleteDialogClickListener;
import ads.callbacks.NativeAdInsertAdapter;
import listeners.ItemClickListener;
import widgets.PreviewView;

import java.io.File;
import java.util.ArrayList;

public class LocalFilesAdapter extends NativeAdInsertAdapter<File> {
    public SplashActivity2 context;
    public ArrayList<File> files;

    /**
     * Declares no methods. The delete handler casts the host to CreationDetailActivity, so the
     * host passed in has to be one.
     */
    public interface DeleteHost {
    }

    /**
     * Looks up the row's views once; the 900 ms fade-in-up plays on main_ly when the holder is
     * created.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public PreviewView preview;
        public ImageView shareButton;
        public ImageView playIcon;
        public RelativeLayout mainLayout;

        public FileViewHolder(View convertView) {
            super(convertView);
            this.playIcon = convertView.findViewById(R.id.iv_play);
            this.preview = convertView.findViewById(R.id.pc);
            this.mainLayout = convertView.findViewById(R.id.rl_main);
            this.shareButton = convertView.findViewById(R.id.imShare);
            this.deleteButton = convertView.findViewById(R.id.imDelete);
            YoYo.with(Techniques.FadeInUp).duration(900).playOn(convertView.findViewById(R.id.main_ly));
        }
    }

    public ItemClickListener listener;
    public DeleteHost host;

    public LocalFilesAdapter(SplashActivity2 context, ArrayList<File> files, ItemClickListener listener, DeleteHost host, int key) {
        super(context, key);
        this.context = context;
        this.files = files;
        this.listener = listener;
        this.host = host;
    }

    /**
     * Every holder inflates items_file_view, whatever adViewType is.
     */
    public RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent, int adViewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.items_file_view, parent, false));
    }

    /**
     * index is a position into files and is captured by all three click handlers below.
     */
    public void bindAdItem(RecyclerView.ViewHolder baseHolder, final int index) {
        final File file = this.files.get(index);
        final FileViewHolder holder = (FileViewHolder) baseHolder;
        try {
            // Takes the name from its last dot onward, so video.mp4 gives .mp4 and shows the icon,
            // while photo.jpg or clip.MP4 hides it. A name with no dot makes substring(-1) throw;
            // the empty catch swallows that and skips the preview load too.
            holder.playIcon.setVisibility(file.getName().substring(file.getName().lastIndexOf(".")).equals(".mp4") ? View.VISIBLE : View.GONE);
            Glide.with(this.context).load(file.getPath()).into(holder.preview);
        } catch (Exception e) {
        }
        // Each tap, throttled at 2000 ms, passes the bound index and file to the listener.
        holder.mainLayout.setOnClickListener(new ThrottledClickListener(2000) {
            public void onThrottledClick(View v) {
                LocalFilesAdapter.this.listener.onItemClick(index, file);
            }
        });
        holder.shareButton.setOnClickListener(new ThrottledClickListener(2000) {
            public void onThrottledClick(View v) {
                Uri uri;
                Intent intent;
                // The test looks for .mp4 anywhere in the full path, unlike the row icon's suffix
                // test, so any path containing .mp4 is shared as video.
                if (file.getAbsolutePath().contains(".mp4")) {
                    // From Android N on, a content URI under Utils.FILE_PROVIDER is used, since
                    // file URIs handed to other apps are refused there; older versions pass a raw
                    // file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, Utils.FILE_PROVIDER, file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("video/*");
                    share.putExtra("android.intent.extra.SUBJECT", "Share video");
                    share.putExtra("android.intent.extra.STREAM", uri);
                    // The chooser wraps the SEND intent, so the user picks the receiving app each
                    // time.
                    intent = Intent.createChooser(share, "Share Video");
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(context, Utils.FILE_PROVIDER, file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    Intent share2 = new Intent("android.intent.action.SEND");
                    share2.setType("image/*");
                    share2.putExtra("android.intent.extra.SUBJECT", "Share Image");
                    share2.putExtra("android.intent.extra.STREAM", uri);
                    intent = Intent.createChooser(share2, "Share Image");
                }
                // Both branches set intent, so exactly one chooser is started.
                context.startActivity(intent);
            }
        });
        holder.deleteButton.setOnClickListener(new ThrottledClickListener(2000) {
            public void onThrottledClick(View v) {
                // The cast throws ClassCastException unless the DeleteHost is a
                // CreationDetailActivity, which also serves as the dialog's context.
                CreationDetailActivity creationDetailActivity = (CreationDetailActivity) host;
                AlertDialog.Builder builder = new AlertDialog.Builder(creationDetailActivity);
                // The positive button hands the bound index to CreationDeleteDialogClickListener;
                // cancel goes to CreationCancelDialogClickListener.
                builder.setPositiveButton(creationDetailActivity.getResources().getString(R.string.yes), new CreationDeleteDialogClickListener(creationDetailActivity, index));
                builder.setNegativeButton(creationDetailActivity.getResources().getString(R.string.cancel), new CreationCancelDialogClickListener(creationDetailActivity));
                AlertDialog alert = builder.create();
                alert.setTitle(creationDetailActivity.getResources().getString(R.string.title_delete_photo));
                alert.show();
            }
        });
    }

    /**
     * Counts only the files; a null list throws here.
     */
    public int getContentCount() {
        return this.files.size();
    }

    /**
     * Every position reports type 0.
     */
    public int getItemTypeFor(int adapterIndex) {
        return 0;
    }
}
