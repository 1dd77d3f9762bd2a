/*
 * Opens a fixed click-through URL in whichever app handles a VIEW intent when the ad image is
 * clicked.
 */
package velmetro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;


public final class ClickThroughListener2 implements View.OnClickListener {
    public final String clickThroughUrl;
    public final ImageView view;

    public ClickThroughListener2(String clickThroughUrl, ImageView view) {
        this.clickThroughUrl = clickThroughUrl;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String url = this.clickThroughUrl;
        ImageView imageView = this.view;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when no app can open the URL, so the click is ignored
        // instead of startActivity throwing.
        if (intent.resolveActivity(imageView.getContext().getPackageManager()) != null) {
            imageView.getContext().startActivity(intent);
        }
    }
}
