/*
 * Opens VideoPlayerActivity on the HD playable URL of the node's first attachment, once
 * ThrottledClickListener lets the click through.
 */
package media.browser;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.adui.ThrottledClickListener;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.VideoPlayerActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

public class VideoPlayClickListener extends ThrottledClickListener {
    public final FbStoryAdapter adapter;
    public final NodeModel node;

    public VideoPlayClickListener(FbStoryAdapter adapter, long interval, NodeModel node) {
        super(interval);
        this.adapter = adapter;
        this.node = node;
    }

    public void onThrottledClick(View view) {
        Intent intent = new Intent(this.adapter.context, VideoPlayerActivity.class);
        // The extra is set before the check. A null or empty URL shows the Unable To Play toast
        // and starts nothing, while an empty attachments list throws at get(0).
        intent.putExtra("PathVideo", this.node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPlayable_url_quality_hd());
        if (this.node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPlayable_url_quality_hd() == null || this.node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPlayable_url_quality_hd().equals("")) {
            Toast.makeText(this.adapter.context, "Unable To Play!", Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the image viewer, this starts from the adapter's context rather than its
            // service activity.
            this.adapter.context.startActivity(intent);
        }
    }
}
