package media.browser;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.adui.ThrottledClickListener;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.VideoPlayerActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.MediaModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

/**
 * Opens VideoPlayerActivity with the first attachment's HD playable URL; an empty attachment list
 * throws IndexOutOfBoundsException.
 */
public class VideoPlayClickListener extends ThrottledClickListener {
    public final FbStoryAdapter holder;
    public final NodeModel node;

    public VideoPlayClickListener(FbStoryAdapter holder2, long interval, NodeModel node2) {
        super(interval);
        this.holder = holder2;
        this.node = node2;
    }

    public void onThrottledClick(View view) {
        Intent intent = new Intent(this.holder.context, VideoPlayerActivity.class);
        intent.putExtra("PathVideo", ((MediaModel) this.node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPlayable_url_quality_hd());
        // A null or empty URL shows a toast and nothing is launched.
        if (((MediaModel) this.node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPlayable_url_quality_hd() == null || ((MediaModel) this.node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPlayable_url_quality_hd().equals("")) {
            Toast.makeText(this.holder.context, "Unable To Play!", 0).show();
        } else {
            this.holder.context.startActivity(intent);
        }
    }
}
