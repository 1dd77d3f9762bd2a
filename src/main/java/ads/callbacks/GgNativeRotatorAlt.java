package ads.callbacks;

import com.calnenex.videoplayerapp.downloader.adservice.service.AdsManager;

public class GgNativeRotatorAlt implements ga.a_2 {
    @Override
    public void b() {

    }

    @Override
    public void a(ma.a_2 event) {

    }

    @Override
    public void e() {
        // Rotates to the next native ad unit. An empty list throws ArithmeticException.
        AdsManager.ggNativeIndex = (AdsManager.ggNativeIndex + 1) % AdsManager.settings.gg.nativeAd.size();
    }

    @Override
    public void f() {

    }

    @Override
    public void g() {

    }
}
