/*
 * Countdown that refreshes its owning controller once the given time has run out; it ticks every
 * second, but the ticks do nothing.
 */
package velmetro;

import com.greedygame.core.network.model.responses.Ad;

import android.os.CountDownTimer;
import tags.LogTags;
import util.Logger;

public final class AdRefreshTimer extends CountDownTimer {
    public final AdController owner;

    @Override
    public void onFinish() {
        String adId = null;
        // The owner's reference to this timer is cleared before refresh runs, so the controller no
        // longer holds the finished timer.
        this.owner.refreshTimer = null;
        String tag = LogTags.tagOf(this);
        StringBuilder builder = new StringBuilder("Timer Finished ");

        AdSession s = owner.getSession();
        if (s != null) {
            Ad ad = s.ad;
            if (ad != null) {
                // With no session or no ad, the id stays null and the log shows the text null.
                adId = ad.sessionId;
            }
        }
        Logger.debug(tag, builder.append(adId).append(" Refresh Policy ").append(owner.refreshPolicy).toString());
        owner.refresh();
    }

    @Override
    public void onTick(long millisLeft) {
    }

    public AdRefreshTimer(AdController owner, long time) {
        super(time, 1000L);
        this.owner = owner;

    }
}
