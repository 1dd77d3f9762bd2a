/*
 * Shows WhatsApp status pictures from shared storage in a three-column grid, newest first.
 * onCreateView binds the views and starts an empty list, and on every level but API 30 it calls
 * loadStatuses. That method lists a status folder, appends the image files to statuses and builds
 * a new grid manager and StatusAdapter over them. ImageRefreshListener repeats this on a
 * pull-to-refresh, after it replaces statuses.
 */
package app.gallery;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.appcontent.model.WhatsappStatusModel;

import media.browser.StatusAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class WhatsappImageFragment extends Fragment {

    public TextView noFeatureText;
    public SwipeRefreshLayout refreshLayout;
    public ImageView noResultImage;
    public RecyclerView recyclerView;
    /**
     * Only appended to by loadStatuses, so each caller must set a new empty list first, or a
     * reload would duplicate entries.
     */
    public ArrayList<WhatsappStatusModel> statuses;
    public GridLayoutManager layoutManager;
    public StatusAdapter adapter;
    /**
     * The last folder listing, sorted newest first.
     */
    public File[] mediaFiles;
    public View rootView;

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_whatsapp_image, viewGroup, false);
        recyclerView = rootView.findViewById(R.id.rv_fileList);
        refreshLayout = rootView.findViewById(R.id.swiperefresh);
        this.noResultImage = rootView.findViewById(R.id.tv_NoResult);
        noFeatureText = rootView.findViewById(R.id.tv_nofeature);
        this.statuses = new ArrayList<>();
        // On API 30 only the "feature unavailable" text is shown
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            noFeatureText.setVisibility(View.VISIBLE);
            noResultImage.setVisibility(View.GONE);
        } else {
            noFeatureText.setVisibility(View.GONE);
            noResultImage.setVisibility(View.GONE);
            loadStatuses();
        }

        // This is attached at every API level, so on API 30 a pull-to-refresh still runs
        // loadStatuses.
        refreshLayout.setOnRefreshListener(new ImageRefreshListener(this));
        return rootView;
    }

    public final void loadStatuses() {
        File file =
                new File(
                        Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // The folder under Android/media is used whenever it exists. Otherwise the folder at the
        // storage root is listed.
        if (file.exists()) {
            this.mediaFiles = file.listFiles();
        } else {
            this.mediaFiles =
                    new File(
                            Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/WhatsApp/Media/.Statuses")
                            .listFiles();
        }
        // listFiles gives null for a missing or unreadable folder. The sort then throws, the catch
        // absorbs it, and the empty list brings up the no-result image.
        try {

            // Newest files first
            Arrays.sort(this.mediaFiles, new Comparator() {
                @Override
                public int compare(Object obj, Object obj2) {
                    File file = (File) obj;
                    File file2 = (File) obj2;
                    // Descending by modification time, so a file changed at 200 ms comes before
                    // one changed at 100 ms. Equal times return 0 and keep their listing order.
                    if (file.lastModified() > file2.lastModified()) {
                        return -1;
                    }
                    if (file.lastModified() < file2.lastModified()) {
                        return 1;
                    }
                    return 0;
                }
            });

            for (int i = 0; i < this.mediaFiles.length; i++) {
                File file2 = this.mediaFiles[i];
                // The match is case-sensitive and made on the URI text, so names ending in .JPG or
                // .jpeg are skipped.
                if (Uri.fromFile(file2).toString().endsWith(".png")|| Uri.fromFile(file2).toString().endsWith(".jpg")) {
                // The number is the position in the whole sorted listing, not among images. If
                // index 0 is a video, the first image is labelled WhatsStatus: 2.
                WhatsappStatusModel whatsappStatusModel =
                        new WhatsappStatusModel(
                                "WhatsStatus: " + (i + 1),
                                Uri.fromFile(file2),
                                this.mediaFiles[i].getAbsolutePath(),
                                file2.getName());

                    this.statuses.add(whatsappStatusModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.statuses.size() != 0) {
            this.noResultImage.setVisibility(View.GONE);
        } else {
            this.noResultImage.setVisibility(View.VISIBLE);
        }
        // A new manager and adapter are built on each load, so a refresh swaps in an adapter over
        // the current list.
        this.layoutManager = new GridLayoutManager(getActivity(), 3);
        // The host activity must be a SplashActivity2, or this cast throws.
        this.adapter = new StatusAdapter((SplashActivity2) getActivity(), this.statuses, 12);
        // Items of view type 1 take the whole row
        this.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With three spans, a type-1 item fills a row alone. For types 0, 0, 1, the first
                // two share a row and the third starts a new one.
                if (WhatsappImageFragment.this.adapter.getItemViewType(i) == 1) {
                    return 3;
                }
                return 1;
            }
        });
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * No field is set here; views and data are bound in onCreateView.
     */
    public WhatsappImageFragment(SplashActivity2 activity) {}

    /** The system recreates the fragment with this one. */
    public WhatsappImageFragment() {}

}
