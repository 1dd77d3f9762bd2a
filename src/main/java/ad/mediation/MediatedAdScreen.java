/*
 * Base screen that resolves the mediated ad for the current ad model and renders it into the
 * container view. onCreate looks up a provider in the ad registry by the model's session id,
 * stores its ad, then calls setupContainer. setupContainer calls renderAd and attaches a click
 * listener to the container, and that listener fires the trackers. A configuration change
 * re-renders only when an ad was resolved; otherwise it finishes through the host.
 */
package ad.mediation;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import velmetro.AdHost;
import velmetro.AdRegistry;
import velmetro.PartnerAdProvider;
import velmetro.TrackerRequest;

import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.uii.GGParentViewGroup;
import com.calnenex.videoplayerapp.downloader.R;

import java.util.LinkedHashMap;
import java.util.Objects;

import screens.BaseAdScreen;

public abstract class MediatedAdScreen extends BaseAdScreen {
   public final AdHost activity;
   public final AdRegistry adStore;
   /**
    * Null until onCreate finds a provider; onConfigurationChanged treats null as no ad and
    * finishes.
    */
   public MediatedAd<?> mediatedAd;

   public MediatedAdScreen(AdHost activity) {
      super(activity);
      this.activity = activity;
      AdRegistry companion = AdRegistry.companion;
      adStore = AdRegistry.instance;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      Ad adModel = this.currentAd;
      MediatedAd<?> mediated = null;

      if(adModel != null) {
         // A missing provider for the session id leaves mediatedAd null, so a later configuration
         // change finishes the ad.
         AdProvider provider = (PartnerAdProvider) adStore.providers.get(adModel.sessionId);

         if(provider != null) {
            mediated = provider.getAd();
         }

         this.mediatedAd = mediated;
      } else {
         // Only closes when there is no ad at all.
         getHost().finishAd();
      }

      // Runs in both branches, including after finishAd was called for a missing ad model.
      this.setupContainer();
   }

   /**
    * Marks the ad model seen and then sends one request per tracker URL; nothing happens without
    * a current ad or tracker list.
    */
   public void fireTrackers(boolean fromClick) {
      Ad adModel = currentAd;

      if (adModel != null) {
         adModel.markSeen();
      }

      adModel = this.currentAd;
      if(adModel != null) {
         Iterable trackers = adModel.trackerUrls;
         if (trackers != null) {
            for (String url : (Iterable<String>) trackers) {
               // Each tracker URL is sent as its own request with a fresh, empty map.
               new TrackerRequest(url, new LinkedHashMap<>(), null, 4).send();
            }
         }
      }

   }

   @Override
   public abstract AdHost getHost();

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      if(this.mediatedAd != null) {
         this.setupContainer();
      } else {
         getHost().finishAd();
      }

   }

   public abstract void renderAd();

   public final void setupContainer() {
      this.renderAd();
      // A missing gg_container view throws a NullPointerException here, after renderAd has already
      // run.
      Objects.requireNonNull(getHost().getActivity().findViewById(R.id.gg_container), "gg_container");
      ViewGroup group = (GGParentViewGroup) getHost().getActivity().findViewById(R.id.gg_container);
      if(group != null) {
         // Kind 0 makes the listener fire this screen's trackers on each container click.
         group.setOnClickListener(new AdClickListener(this, 0));
      }

   }
}
