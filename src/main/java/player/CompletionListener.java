/*
 * Shows SaveVideoOpenActivity's play indicator again when playback ends, so it matches the stopped
 * state that TouchListener checks on its next tap.
 */
package player;

import android.media.MediaPlayer;
import android.view.View;

import com.calnenex.videoplayerapp.downloader.saved_video_activity.SaveVideoOpenActivity;

/**
 * Shows the play button again when the video ends.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final SaveVideoOpenActivity activity;

    public CompletionListener(SaveVideoOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playingStatus.setVisibility(View.VISIBLE);
    }
}
