package player;

import android.view.MotionEvent;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.saved_video_activity.SaveVideoOpenActivity;

/**
 * A tap on the video pauses it and shows the play button, or plays it and hides the button.
 */
public class TouchListener implements View.OnTouchListener {
    public final SaveVideoOpenActivity activity;

    public TouchListener(SaveVideoOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (activity.videoView.isPlaying()) {
            activity.videoView.pause();
            activity.playingStatus.setVisibility(View.VISIBLE);
        } else {
            activity.videoView.start();
            activity.playingStatus.setVisibility(View.GONE);
        }
        return true;
    }
}
