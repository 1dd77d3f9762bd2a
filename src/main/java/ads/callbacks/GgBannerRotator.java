package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

public class GgBannerRotator implements ga.a_2 {
    @Override
    public void b() {

    }

    @Override
    public void a(ma.a_2 event) {

    }

    @Override
    public void e() {
        // Advances AdsManager.rewardIndex, wrapped by the size of settings.gg.bannerAd.
        int index = (AdsManager.rewardIndex + 1);
        // An empty list makes this throw ArithmeticException.
        index = index % AdsManager.settings.gg.bannerAd.size();
        AdsManager.rewardIndex = index;
    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }
}
