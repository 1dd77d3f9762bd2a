/*
 * Starts a download of a story node's first attachment when clicked, naming the file after the
 * current time in milliseconds.
 */
package media.browser;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.MediaDataModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;
import com.calnenex.videoplayerapp.downloader.download_util.Utils;

public class DownloadClickListener implements View.OnClickListener {
    public final FbStoryAdapter adapter;
    public final NodeModel node;

    public final void onClick(View v) {
        // A type name of Video, in any case, downloads the HD playable URL as .mp4; every other
        // type downloads the preview image uri as .png. An empty attachments list makes get(0)
        // throw.
        if (node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel().get__typename().equalsIgnoreCase("Video")) {
            MediaDataModel mediaDataModel = node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel();
            // Example: a click at time 1234 ms saves fbstory_1234.mp4 into the Facebook root
            // directory through the adapter's context.
            Utils.startDownload(mediaDataModel.getPlayable_url_quality_hd(), Utils.RootDirectoryFacebook, adapter.context, "fbstory_" + System.currentTimeMillis() + ".mp4");
            return;
        }
        MediaDataModel mediaDataModel2 = node.getNodeDataModel().getAttachmentsList().get(0).getMediaDataModel();
        Utils.startDownload(mediaDataModel2.getPreviewImage().get("uri").getAsString(), Utils.RootDirectoryFacebook, adapter.context, "fbstory_" + System.currentTimeMillis() + ".png");
    }

    public DownloadClickListener(FbStoryAdapter adapter, NodeModel node) {
        this.adapter = adapter;
        this.node = node;
    }
}
