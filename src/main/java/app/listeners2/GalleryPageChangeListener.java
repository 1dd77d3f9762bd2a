/*
 * Gives every ViewPager.OnPageChangeListener callback an empty body, and the constructor ignores
 * the SplashActivity2 it receives. Attaching this listener therefore changes no state.
 */
package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.adservice.service.SplashActivity2;

public class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {
    public GalleryPageChangeListener(SplashActivity2 activity){

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
