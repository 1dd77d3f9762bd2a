/*
 * Picks the engagement window layout by orientation before the base class shows the window. In
 * portrait, the layout's divider is shown only when the asset has a non-empty description and is
 * hidden otherwise.
 */
package velmetro;

import android.view.View;

import com.calnenex.videoplayerapp.downloader.R;

import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;
import util.ScreenUtils;

public final class EngagementWindow extends BaseEngagementWindow {
   public EngagementWindow(MediatedAdScreen screen, MediatedAd<?> mediatedAd) {
      super(screen, mediatedAd);
   }

   @Override
   public void show() {
      // Only the portrait branch looks up the divider; the landscape layout gets no divider
      // handling.
      if (ScreenUtils.isLandscape(activity)) {
         activity.setContentView(R.layout.engagement_window_landscape_s2s);
      } else {
         activity.setContentView(R.layout.engagement_window_wrap_s2s);
         View divider = activity.findViewById(R.id.divider);
         String text = asset.description;
         boolean hasText = false;
         boolean nonEmpty;
         if (text != null && text.length() > 0) {
            nonEmpty = true;
         } else {
            nonEmpty = false;
         }

         if (nonEmpty) {
            hasText = true;
         }

         int visibility;
         if (hasText) {
            // 0 is View.VISIBLE and 8 is View.GONE, so an empty or null description removes the
            // divider from layout.
            visibility = 0;
         } else {
            visibility = 8;
         }

         divider.setVisibility(visibility);
      }

      // The layout and divider state are set before the base class's show runs.
      super.show();
   }
}
