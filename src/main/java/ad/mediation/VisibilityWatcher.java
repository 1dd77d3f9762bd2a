/*
 * Keeps a GGTextView's visibility in step with its text after each change. Only afterTextChanged
 * acts; the other two callbacks just reject a null sequence.
 */
package ad.mediation;

import java.util.Objects;


import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.greedygame.core.mediation.GGTextView;

/** Hides the text view while its text is empty. */
public final class VisibilityWatcher implements TextWatcher {
   public final GGTextView textView;

   public VisibilityWatcher(GGTextView textView) {
      this.textView = textView;
   }

   public void afterTextChanged(Editable editable) {
      Objects.requireNonNull(editable, "editable");
      // Non-empty text gives 0 (View.VISIBLE) and empty text gives 8 (View.GONE), so the view
      // takes no layout space while blank.
      this.textView.setVisibility(TextUtils.isEmpty((CharSequence)editable.toString()) ^ true ? 0 : 8);
   }

   public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      Objects.requireNonNull(charSequence, "charSequence");
   }

   public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      Objects.requireNonNull(charSequence, "charSequence");
   }
}
