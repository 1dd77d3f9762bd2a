/*
 * Handles the JSON reply of a stories request for FacebookActivity. Either way the loading view is
 * hidden first; on error nothing else happens and no message is shown. On a response, the
 * unified_stories object is read, mapped by Gson into EdgesModel, and a new FbStoryAdapter built
 * from its edge list replaces the activity's story adapter. A failed lookup or an empty list ends
 * in the "Unable to get stories!" toast.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.calnenex.videoplayerapp.downloader.appcontent.activity.FacebookActivity;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.EdgesModel;
import com.calnenex.videoplayerapp.downloader.appcontent.model.FBStoryModel.NodeModel;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import media.browser.FbStoryAdapter;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookStoriesCallback implements JSONObjectRequestListener {
    public final FacebookActivity activity;

    public FacebookStoriesCallback(FacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ANError error) {
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(JSONObject response) {
        String jsonString;
        // The whole response is printed to standard output before any parsing.
        System.out.println("JsonResp- " + response);
        activity.loadingView.setVisibility(View.GONE);
        // A null response only hides the loading view and shows no toast.
        if (response != null) {
            try {
                // Requires data.bucket.unified_stories. A missing level throws JSONException,
                // which is printed, and the same toast is shown.
                jsonString = response.getJSONObject("data").getJSONObject("bucket").getJSONObject("unified_stories").toString();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass supplies the full generic type for Gson to map
                // into.
                EdgesModel edgesModel = gson.fromJson(jsonString, new TypeToken<EdgesModel>() {
                }.getType());
                // An empty edge list shows the "Unable to get stories!" toast.
                if (edgesModel.getEdgeModel().size() > 0) {
                    NodeModel nodeModel = edgesModel.getEdgeModel().get(0);
                    nodeModel.getNodeDataModel().getAttachmentsList();
                    // A fresh adapter over the whole edge list is made on each response, and it is
                    // also stored on the activity.
                    activity.storyAdapter = new FbStoryAdapter(activity.context, edgesModel.getEdgeModel(), activity.context);
                    activity.storyList.setAdapter(activity.storyAdapter);
                    activity.storyAdapter.notifyDataSetChanged();
                    return;
                }
                Toast.makeText(activity.context, "Unable to get stories!", Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(activity.context, "Unable to get stories!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
