package velmetro;

import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import validation.Validator;

public final class SecondaryErrorHandler implements Validator.Listener {
   public final AdProcessor tracker;

   @Override
   public void reportErrors(List<String> errors) {
      // Nothing is reported for an empty list. Otherwise all errors are joined with newlines and
      // sent as one failure.
      if (!errors.isEmpty()) {
         String errorString = TextUtils.join("\n", errors);
         AdProcessor tracker = this.tracker;
         Intrinsics.checkNotNullExpressionValue(errorString, "errorString");
         tracker.reportError(errorString);
      }

   }

   @Override
   public void retry() {
      AdProcessor tracker = this.tracker;
      // Retry passes the tracker's current ad straight to notifySuccess.
      tracker.reportSuccess(tracker.getAd());
   }

   public SecondaryErrorHandler(AdProcessor tracker) {
      this.tracker = tracker;
   }
}
