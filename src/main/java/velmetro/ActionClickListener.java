package velmetro;

import android.view.View;

import ad.mediation.AdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
   public final ClosableAdBinding owner;

   @Override
   public final void onClick(View v) {
      AdBinding owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.screen.getController().close();
   }

   public ActionClickListener(ClosableAdBinding owner) {
      this.owner = owner;
   }
}
