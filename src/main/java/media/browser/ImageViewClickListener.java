package media.browser;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.adui.ThrottledClickListener;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.ImageViewActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.MediaModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

/**
 * Opens ImageViewActivity with the first attachment's preview image URI, under the same PathVideo
 * key the video listener uses.
 */
public class ImageViewClickListener extends ThrottledClickListener {
    public final FbStoryAdapter holder;
    public final NodeModel node;

    public ImageViewClickListener(FbStoryAdapter holder2, long interval, NodeModel node2) {
        super(interval);
        this.holder = holder2;
        this.node = node2;
    }

    public void onThrottledClick(View view) {
        Intent intent = new Intent(this.holder.context, ImageViewActivity.class);
        intent.putExtra("PathVideo", ((MediaModel) this.node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPreviewImage().get("uri").getAsString());
        // A null or empty URI shows a toast; otherwise the activity is started from service, not
        // from context.
        if (((MediaModel) this.node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPreviewImage().get("uri").getAsString() == null || ((MediaModel) this.node.getNodeDataModel().getAttachmentsList().get(0)).getMediaDataModel().getPreviewImage().get("uri").getAsString().equals("")) {
            Toast.makeText(this.holder.context, "Unable To View!", 0).show();
        } else {
            this.holder.service.startActivity(intent);
        }
    }
}
