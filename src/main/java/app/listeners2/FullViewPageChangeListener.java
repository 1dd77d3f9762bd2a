/*
 * Keeps Download_FullViewActivity.position equal to the page the ViewPager last selected. The
 * delete and share listeners read that position to pick a file, and onPageSelected is the only
 * callback here that does any work.
 */
package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.download_activity.Download_FullViewActivity;

public class FullViewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final Download_FullViewActivity activity;
    public FullViewPageChangeListener(Download_FullViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // Because position is updated here, a following share or delete click acts on the page now
        // shown.
        activity.position = position;
        System.out.println("Current position==" + activity.position);
    }
}
