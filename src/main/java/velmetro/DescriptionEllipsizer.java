/*
 * Trims a TextView to three lines ending in an ellipsis once layout has measured it.
 */
package velmetro;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class DescriptionEllipsizer implements ViewTreeObserver.OnGlobalLayoutListener {
   public final TextView textView;

   @Override
   public void onGlobalLayout() {
      // Removed first, so the setText below, which lays the view out again, does not re-enter this
      // method.
      this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      if (this.textView.getLineCount() > 3) {
         Layout layout = this.textView.getLayout();
         int end = layout.getLineEnd(2);
         CharSequence text = this.textView.getText();
         // Keeps the text up to the end of the third line minus three characters to make room for
         // the dots; e.g. if that line ends at offset 120, characters 0 to 116 are kept and "..."
         // follows.
         CharSequence ellipsizedText = text.subSequence(0, end - 3);
         StringBuilder builder = new StringBuilder();
         builder.append(ellipsizedText);
         builder.append("...");
         this.textView.setText(builder.toString());
      }

   }

   public DescriptionEllipsizer(TextView textView) {
      this.textView = textView;
   }
}
