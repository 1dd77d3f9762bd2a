/*
 * Click handler that closes the owning binding's screen through that screen's controller on any
 * tap.
 */
package velmetro;

import android.view.View;


public final class ActionClickListener implements View.OnClickListener {
   public final ClosableAdBinding owner;

   @Override
   public final void onClick(View v) {
      owner.screen.getController().close();
   }

   public ActionClickListener(ClosableAdBinding owner) {
      this.owner = owner;
   }
}
