/*
 * Click handler that closes a screen through its controller; the label chosen at construction
 * decides which type the stored owner is cast to first.
 */
package velmetro;

import android.view.View;

import ad.mediation.AdBinding;

public final class AdClickListener implements View.OnClickListener {
   public final int label;
   public final Object owner;

   public AdClickListener(AdBinding binding, int label) {
      this.label = label;
      this.owner = binding;
   }

   @Override
   public final void onClick(View view) {
      // Label 0 expects a FacebookNativeAdScreen owner and any other label an AdViewController, so
      // label and owner type must match or the cast fails on click.
      switch(this.label) {
      case 0: {
         AdBinding owner = (FacebookNativeAdScreen)this.owner;
         owner.screen.getController().close();
         return;
      }
      default: {
         AdViewController owner = (AdViewController)this.owner;
         owner.screen.getController().close();
         return;
      }
      }
   }
}
