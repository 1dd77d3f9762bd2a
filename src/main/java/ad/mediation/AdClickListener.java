/*
 * Dispatches a click by its integer kind. Kind 0 treats the target as a MediatedAdScreen and fires
 * its trackers as a click. Any other kind treats it as a CloseControl and finishes the ad through
 * that screen's host.
 */
package ad.mediation;


import android.view.View;

import velmetro.CloseControl;

public final class AdClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public AdClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onClick(View view) {
      switch(this.kind) {
         case 0:

            MediatedAdScreen screen = (MediatedAdScreen) this.target;
            screen.fireTrackers(true);
            return;

         default:
            ((CloseControl)this.target).screen.getHost().finishAd();
            return;
      }
   }
}
