/*
 * Retrofit delivers the sponsored-apps result here. Observers of AdsManager.localAds see a new
 * list only when the response is a 2xx with a non-null body.
 */
package sponsored;

import androidx.lifecycle.MutableLiveData;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;
import com.calnenex.videoplayerapp.downloader.adservice.service.ConnectivityReceiver;
import com.calnenex.videoplayerapp.downloader.adservice.service.api.LocalAdModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the sponsored apps from /get-sponsored-apps.php in AdsManager.localAds; a failure
 * leaves the list as it was.
 */
public class SponsoredAppsCallback implements Callback<List<LocalAdModel>> {
    public final ConnectivityReceiver receiver;

    public SponsoredAppsCallback(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResponse(Call<List<LocalAdModel>> call, Response<List<LocalAdModel>> response) {
        // postValue may be called from any thread. The cast needs localAds to be a MutableLiveData
        // at runtime, or a ClassCastException is thrown.
        if (response.isSuccessful() && response.body() != null) {
            ((MutableLiveData<List<LocalAdModel>>) AdsManager.localAds).postValue(response.body());
        }
    }

    @Override
    public void onFailure(Call<List<LocalAdModel>> call, Throwable t) {
        // Network and parsing failures are only printed.
        t.printStackTrace();
    }
}
