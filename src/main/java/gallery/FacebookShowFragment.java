/*
 * Shows the files of one download directory as a two-column grid, with a text view for when there
 * are none. onCreateView finds the views and attaches a FacebookRefreshListener. Both onResume and
 * that listener call loadFiles, which rebuilds files, the GalleryAdapter and the layout manager.
 * onItemClick sends the current files list and the tapped position to Download_FullViewActivity.
 */
package gallery;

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
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_GalleryActivity;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

import java.io.File;
import java.util.ArrayList;

import media.browser.GalleryAdapter;
import listeners.ItemClickListener;

public class FacebookShowFragment extends Fragment implements ItemClickListener
{

    public View rootView;
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    public Download_GalleryActivity activity;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Replaced by each loadFiles call, so onItemClick always sends the list that was built most
     * recently.
     */
    public ArrayList<File> files;
    public TextView noResultView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("m");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        recyclerView = rootView.findViewById(R.id.rv_fileList);
        swipeRefresh = rootView.findViewById(R.id.swiperefresh);
        noResultView = rootView.findViewById(R.id.tv_NoResult);

        // The listener reaches into the public swipeRefresh field and calls loadFiles, so the
        // views have to be looked up first, as they are above.
        swipeRefresh.setOnRefreshListener(new FacebookRefreshListener(this));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the host reference before loadFiles passes it to the adapter. The cast throws
        // ClassCastException if the host is any other activity.
        activity = (Download_GalleryActivity) getActivity();
        loadFiles();
    }

    /**
     * Must run after onCreateView, because it writes to recyclerView and noResultView. Files keep
     * the order that listFiles returns and are not sorted.
     */
    public final void loadFiles() {
        files = new ArrayList<>();
        // listFiles returns null when the directory is missing or cannot be read. In that case no
        // adapter is built, files stays empty and the empty-state text is shown.
        File[] listAllFiles = Utils.RootDirectoryFacebookShow.listFiles();
        if (listAllFiles != null) {
            for (File file : listAllFiles) {
                files.add(file);
            }
            adapter = new GalleryAdapter(activity, files, this, activity, 0);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // Items of view type 1 take both columns
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Reads the adapter field when layout happens, so it follows the adapter set
                    // last. For example, a type 1 item at position 4 gets span 2 and fills its own
                    // row, while other items sit two to a row.
                    if (adapter.getItemViewType(i) == 1) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        if (files.isEmpty())
            noResultView.setVisibility(View.VISIBLE);
        else {
            noResultView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate, so activity is already set by the time any later callback uses it.
        activity = (Download_GalleryActivity) context;
    }

    @Override
    public void onItemClick(int position, File fileName) {
        Intent intent = new Intent(activity, Download_FullViewActivity.class);
        intent.putExtra("ImageDataFile", files);
        intent.putExtra("Position", position);
        activity.startActivity(intent);
    }
}
