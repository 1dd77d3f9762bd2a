/*
 * Builds ViewPager pages over a list of files. Each page is a FrameLayout holding a full-size
 * ImageView that Glide fills from the file's path, and a file whose name ends in .mp4 also gets a
 * centered play icon on top. instantiateItem returns the page view itself as the pager's key, so
 * isViewFromObject compares by identity and destroyItem removes that same view from the container.
 */
package adapters;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calnenex.videoplayerapp.downloader.R;
import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;
import com.calnenex.videoplayerapp.downloader.saved_video_activity.SaveVideoOpenActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The full view's pages, one saved file each; a video's page plays it in the saved video player.
 */
public class FullViewAdapter extends PagerAdapter {
    public final Download_FullViewActivity activity;
    /**
     * The list given to the constructor is kept as is; getCount and instantiateItem both read it,
     * so it decides how many pages exist and what each one shows.
     */
    public final ArrayList<File> files;
    public final Download_FullViewActivity fullViewActivity;

    public FullViewAdapter(Download_FullViewActivity activity, ArrayList<File> files, Download_FullViewActivity fullViewActivity) {
        this.activity = activity;
        this.files = files;
        this.fullViewActivity = fullViewActivity;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop every existing page after notifyDataSetChanged and
        // rebuild each one from the current list, instead of reusing the old views.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        File file = files.get(position);
        FrameLayout page = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        page.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Glide.with(activity).load(file.getPath()).into(image);
        // The suffix check is case-sensitive, so a file named clip.MP4 gets no play icon.
        if (file.getName().endsWith(".mp4")) {
            ImageView play = new ImageView(activity);
            play.setImageResource(R.drawable.ic_play);
            // The file path travels as the PathVideo extra, and the player activity is started
            // from activity, not fullViewActivity.
            play.setOnClickListener(v -> activity.startActivity(new Intent(activity, SaveVideoOpenActivity.class).putExtra("PathVideo", file.getPath())));
            page.addView(play, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
