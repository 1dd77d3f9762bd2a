/*
 * Contract for the object hosting an ad screen: it reports readiness, supplies the activity,
 * context, slot and ad, ends the ad and restores saved state.
 */
package velmetro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.greedygame.core.network.model.responses.Ad;

import slots.AdSlot;

public interface AdHost {
    boolean isReady();

    Activity getActivity();

    Context getContext();

    AdSlot getSlot();

    Ad getAd();

    void finishAd();

    boolean restoreState(Bundle savedInstanceState);
}
