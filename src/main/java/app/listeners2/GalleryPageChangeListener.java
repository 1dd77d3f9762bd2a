package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.GalleryActivity;

public class GalleryPageChangeListener implements ViewPager.i_2 {
    /**
     * Every callback has an empty body and the activity is not stored, so no page state is
     * recorded here.
     */
    public GalleryPageChangeListener(GalleryActivity activity){

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }

    @Override
    public void c(int position) {

    }
}
