/*
 * Opens ImageViewActivity on the preview image uri of the node's first attachment, once
 * ThrottledClickListener lets the click through.
 */
package media.browser;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.adui.ThrottledClickListener;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ImageViewActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

public class ImageViewClickListener extends ThrottledClickListener {
    public final FbStoryAdapter adapter;
    public final NodeModel node;

    public ImageViewClickListener(FbStoryAdapter adapter, long interval, NodeModel node) {
        super(interval);
        this.adapter = adapter;
        this.node = node;
    }

    public void onThrottledClick(View view) {
        Intent intent = new Intent(this.adapter.context, ImageViewActivity.class);
        // The uri goes in under the PathVideo key, the same key VideoPlayClickListener uses. It is
        // read again for the null and empty checks below.
        intent.putExtra("PathVideo", this.node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPreviewImage().get("uri").getAsString());
        if (this.node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPreviewImage().get("uri").getAsString() == null || this.node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().getPreviewImage().get("uri").getAsString().equals("")) {
            // A null or empty uri string only shows a toast, and no activity starts.
            Toast.makeText(this.adapter.context, "Unable To View!", Toast.LENGTH_SHORT).show();
        } else {
            // Starts from the adapter's service activity, not from its context.
            this.adapter.service.startActivity(intent);
        }
    }
}
