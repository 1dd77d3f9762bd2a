/*
 * Click listener for a URL whose action is set by the constructor used. Built with a native ad
 * binder, it opens the URL in an activity that handles a VIEW intent. Built with a click handler
 * owner, it passes the URL to that owner's controller callback.
 */
package velmetro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import templates.ClickHandlerOwner;
import templates.UrlClickListener;

public final class ClickThroughListener implements View.OnClickListener {
    public final String url;
    public final Object owner;
    public final int kind;

    public ClickThroughListener(String url, NativeAdBinder owner) {
        super();
        this.kind = 0;
        this.url = url;
        this.owner = owner;
    }

    public ClickThroughListener(ClickHandlerOwner owner, String url) {
        super();
        this.kind = 1;
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String clickThroughUrl = this.url;
                NativeAdBinder binder = (NativeAdBinder) this.owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(clickThroughUrl));
                // Nothing is started when no activity resolves the intent, which avoids an
                // ActivityNotFoundException.
                if (intent.resolveActivity(binder.activity.getPackageManager()) != null) {
                    binder.activity.startActivity(intent);
                }
                return;
            }
            default: {
                ClickHandlerOwner handlerOwner = (ClickHandlerOwner) this.owner;
                String clickedUrl = this.url;
                UrlClickListener callback = handlerOwner.controller.urlClickListener;
                // Without a registered URL click callback, the click is silently dropped.
                if (callback != null) {
                    callback.onUrlClicked(clickedUrl);
                }
                return;
            }
        }
    }

}
