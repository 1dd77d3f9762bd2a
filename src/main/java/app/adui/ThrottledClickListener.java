/*
 * Click listener that drops clicks arriving within intervalMillis of the last accepted click and
 * passes the rest to onThrottledClick.
 */
package app.adui;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

    public final long intervalMillis;
    public long      lastClickTime;

    public ThrottledClickListener(long interval) {
        this.intervalMillis = interval;
        lastClickTime = 0;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // The comparison is strict, and dropped clicks keep the old time. With interval 500 and an
        // accepted click at 1000, clicks at 1400 and 1500 are dropped and a click at 1501 is
        // accepted.
        if (Math.abs(now - lastClickTime) > intervalMillis) {
            lastClickTime = now;
            onThrottledClick(v);
        }
    }

    public abstract void onThrottledClick(View v);
}
