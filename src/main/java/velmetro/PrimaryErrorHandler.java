/*
 * Validator listener that forwards validation outcomes to an AdProcessor: joined error messages go
 * to reportError, and retry reports the processor's current ad as a success.
 */
package velmetro;

import android.text.TextUtils;

import java.util.List;

import validation.Validator;

public final class PrimaryErrorHandler implements Validator.Listener {
   public final AdProcessor tracker;

   @Override
   public void reportErrors(List<String> errors) {
      // An empty list reports nothing; two errors "a" and "b" are sent as one string with a
      // newline between them.
      if (!errors.isEmpty()) {
         String errorString = TextUtils.join("\n", errors);
         tracker.reportError(errorString);
      }

   }

   @Override
   public void retry() {
      tracker.reportSuccess(tracker.getAd());
   }

   public PrimaryErrorHandler(AdProcessor tracker) {
      this.tracker = tracker;
   }
}
