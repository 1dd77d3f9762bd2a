package callbacks;

import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.story.TrayModel;

/**
 * Told which story owner was tapped: an Instagram tray user or a Facebook story.
 */
public interface OnStoryClickListener {
    void onTrayClick(int position, TrayModel trayModel);

    void onNodeClick(int position, NodeModel nodeModel);
}
