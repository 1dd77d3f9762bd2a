package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import app.result.Strings;
import com.calnenex.videoplayerapp.downloader.appcontent.activity.FullViewActivity;

public class FullViewPageChangeListener implements ViewPager.i_2 {
    public final FullViewActivity activity;
    public FullViewPageChangeListener(FullViewActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int state) {

    }

    @Override
    public void c(int position) {
        // The delete and share listeners index fileList with currentPosition, so it has to follow
        // the position passed here.
        activity.currentPosition = position;
        System.out.println(Strings.newBuilder("Current position==").append(activity.currentPosition).toString());
    }
}
