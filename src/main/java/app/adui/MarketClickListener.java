/*
 * Opens the app-store page for the package of the ad at a captured adapter position. It first
 * tries a market: URI. If no activity handles that URI, it opens the http Play Store details page
 * instead.
 */
package app.adui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

public final class MarketClickListener implements View.OnClickListener {

    public final LocalAdAdapter adapter;
    public final int            position;

    public MarketClickListener(LocalAdAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Reads the adapter's current items when clicked, so it uses whatever list ListUpdater
        // last set.
        String packagename = adapter.items.get(position).appPackage;

        Uri uri = Uri.parse("market://details?id=" + packagename);

        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT is added only on
        // API 21 (LOLLIPOP) and above; older devices get NO_HISTORY and MULTIPLE_TASK.
        it.addFlags(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK : Intent.FLAG_ACTIVITY_NO_HISTORY |
                                                                                                             Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            adapter.host.startActivity(it);
        } catch (ActivityNotFoundException e) {
            // The fallback web intent is started without the flags set above.
            adapter.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps" +
                                                                                "/details?id="+packagename)));
        }
    }
}
