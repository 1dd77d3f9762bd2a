package media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GreedyGame's media view in a native ad: it holds the media content it is given.
 */
public class AdMediaView extends FrameLayout {
    private MediaContent mediaContent;

    public AdMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }
}
