/*
 * Lists the entries of Utils.RootDirectoryWhatsappShow in a three-column grid through
 * GalleryAdapter and opens Download_FullViewActivity on a tap. onAttach sets the host activity and
 * adHost, onCreateView inflates the layout, finds the views and hooks up WhatsappRefreshListener,
 * and onResume then calls loadFiles, which needs those views already found. The files list is
 * shared by the adapter and onItemClick, so a tapped position indexes the same list that is sent
 * to the viewer.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.GalleryActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import media.browser.GalleryAdapter;
import listeners.ItemClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the files in Utils.RootDirectoryWhatsappShow as a grid. The list is rebuilt on every
 * resume, and a tap opens Download_FullViewActivity at the tapped item.
 */
public class WhatsappFragment extends Fragment implements ItemClickListener {
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    public ArrayList<File> files;
    public SplashActivity2 adHost;
    public GalleryActivity activity;
    public SwipeRefreshLayout refreshLayout;
    public View rootView;
    public TextView noResultText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        rootView = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        recyclerView = rootView.findViewById(R.id.rv_fileList);
        refreshLayout = rootView.findViewById(R.id.swiperefresh);
        noResultText = rootView.findViewById(R.id.tv_NoResult);
        // A pull-to-refresh comes back into loadFiles through WhatsappRefreshListener, which then
        // stops the spinner.
        refreshLayout.setOnRefreshListener(new WhatsappRefreshListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, on top of onAttach, so loadFiles hands GalleryAdapter the
        // current host.
        activity = (GalleryActivity) getActivity();
        loadFiles();
    }

    public final void loadFiles() {
        // A fresh list on each call, so the adapter built below never shares the list of an
        // earlier load.
        files = new ArrayList<>();
        File[] fileList = Utils.RootDirectoryWhatsappShow.listFiles();
        // listFiles gives null when the folder is missing or unreadable; then nothing below runs
        // and the previous adapter and no-result text stay as they were.
        if (fileList != null) {
            for (File file : fileList) {
                files.add(file);
            }
            adapter = new GalleryAdapter(activity, files, this, adHost, 0);
            recyclerView.setAdapter(adapter);
            // Three spans per row: ordinary items take one span each, so three sit side by side.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            // Items of view type 1 take the whole row
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Type 1 gets all three spans, a full row; every other type gets one.
                    if (adapter.getItemViewType(i) == 1) {
                        return 3;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            // An existing but empty folder gives length 0, so the no-result text is shown over an
            // empty grid.
            if (fileList.length > 0) {
                noResultText.setVisibility(View.GONE);
            } else {
                noResultText.setVisibility(View.VISIBLE);
            }
        }
    }

    public WhatsappFragment(SplashActivity2 adHost) {
        this.adHost = adHost;
    }

    /**
     * The system recreates the fragment with this one; onAttach then sets adHost.
     */
    public WhatsappFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than GalleryActivity.
        activity = (GalleryActivity) context;
        // The same GalleryActivity serves as the ad host, so a fragment rebuilt through the
        // no-argument constructor still has one.
        adHost = activity;
    }

    @Override
    public void onItemClick(int position, File file) {
        Intent intent = new Intent(activity, Download_FullViewActivity.class);
        // The whole list goes as a Serializable extra and Position picks the tapped entry, so the
        // viewer can move to the other files.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        // Started through adHost rather than through the fragment.
        adHost.startActivity(intent);
    }
}
