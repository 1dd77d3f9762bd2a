/*
 * Lists the entries of one download directory in a three-column grid hosted by a GalleryActivity.
 * onAttach stores the host, onCreateView finds the views and attaches a ShareChatRefreshListener,
 * and every onResume or pull-to-refresh calls loadFiles to rebuild the grid. A tap sends the
 * tapped position and the whole file list to the full-view screen, with the launch handed to
 * adHost.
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

import java.io.File;
import java.util.ArrayList;

import media.browser.GalleryAdapter;
import listeners.ItemClickListener;

/**
 * Shows the files in Utils.RootDirectoryShareChatShow as a grid. Tapping a file opens
 * Download_FullViewActivity with the whole list.
 */
public class ShareChatFragment extends Fragment implements ItemClickListener {


    /**
     * Holds the latest listing; loadFiles replaces it, and onItemClick sends it whole.
     */
    public ArrayList<File> files;
    public GalleryAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public SplashActivity2 adHost;
    public GalleryActivity activity;
    public View rootView;
    public TextView noResultView;

    public ShareChatFragment(SplashActivity2 adHost) {
        this.adHost = adHost;
    }

    /**
     * The system recreates the fragment with this one; onAttach then sets adHost.
     */
    public ShareChatFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);

        recyclerView = rootView.findViewById(R.id.rv_fileList);
        refreshLayout = rootView.findViewById(R.id.swiperefresh);
        noResultView = rootView.findViewById(R.id.tv_NoResult);
        refreshLayout.setOnRefreshListener(new ShareChatRefreshListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again because loadFiles gives activity to the adapter; onResume comes after
        // onCreateView, so recyclerView and noResultView already exist.
        activity = (GalleryActivity) getActivity();
        loadFiles();
    }

    /**
     * Builds a new list, adapter and layout manager on each call, so nothing from the previous
     * load is kept.
     */
    public final void loadFiles() {
        files = new ArrayList<>();
        File[] listFile = Utils.RootDirectoryShareChatShow.listFiles();
        // listFiles returns null when the directory is missing or unreadable; the grid and the
        // empty message then keep their earlier state.
        if (listFile != null) {

            // Entries keep the order listFiles gives, which is not sorted.
            for (File file : listFile) {
                files.add(file);
            }

            adapter = new GalleryAdapter(activity, files, ShareChatFragment.this, adHost, 0);
            recyclerView.setAdapter(adapter);
            // An ordinary item takes one of three columns, so seven of them fill rows of 3, 3 and
            // 1.
            GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // view type 1 takes the whole row
                    if (adapter.getItemViewType(position) == 1)
                        return 3;
                    return 1;
                }
            });
            recyclerView.setLayoutManager(mLayoutManager);

            // An empty directory shows the no-result text; any entry, folders included, hides it.
            if (listFile.length > 0) {
                noResultView.setVisibility(View.GONE);
            } else {
                noResultView.setVisibility(View.VISIBLE);
            }

        }

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so both fields come from the host first; assigning it to
        // adHost means GalleryActivity is a SplashActivity2.
        activity = (GalleryActivity) context;
        adHost = activity;
    }

    @Override
    public void onItemClick(int position, File file) {
        Intent intent = new Intent(activity, Download_FullViewActivity.class);
        // The ArrayList goes as a Serializable extra, and Position is the index of the tapped
        // entry in it.
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        adHost.launchWithAd(intent);
    }


}
