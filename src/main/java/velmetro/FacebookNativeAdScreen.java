/*
 * Fills a full-screen layout with a Facebook native ad and registers its views for interaction.
 * perform stretches the window, installs the AdChoices view, then sets the headline, icon, call to
 * action, advertiser and body only when the ad supplies them, collecting filled views as
 * clickable. The icon comes from the SDK's cached asset for the mediated icon URL, with a
 * generated bitmap from the call-to-action text as fallback. The close button closes the screen
 * through AdClickListener with label 0, and view registration runs last so it sees the full
 * clickable list.
 */
package velmetro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.uii.CloseImageView;
import com.calnenex.videoplayerapp.downloader.R;

import java.util.ArrayList;

import ad.mediation.AdBinding;
import ad.mediation.MediatedAd;
import ad.mediation.MediatedAdScreen;
import render.IconGenerator;

public class FacebookNativeAdScreen extends AdBinding {
   public final NativeAd nativeAd;
   public final Activity activity;

   @Override
   public void perform() {
      // -1 is MATCH_PARENT for both width and height, so the activity window fills the screen.
      this.activity.getWindow().setLayout(-1, -1);
      ArrayList<View> clickableViews = new ArrayList<>();
      NativeAdLayout fbNativeAdLayout = (NativeAdLayout)this.activity.findViewById(R.id.fan_unifiedad_root);
      LinearLayout adChoicesContainer = (LinearLayout)this.activity.findViewById(R.id.ad_choices_container);
      AdOptionsView adOptionsView = new AdOptionsView(this.activity, this.nativeAd, fbNativeAdLayout);
      // The container is cleared first so that calling perform again leaves a single AdChoices
      // view.
      adChoicesContainer.removeAllViews();
      adChoicesContainer.addView(adOptionsView, 0);
      if (this.nativeAd.getAdHeadline() != null) {
         TextView headline = (TextView)this.activity.findViewById(R.id.unifiedHeadline);
         headline.setText(this.nativeAd.getAdHeadline());
         clickableViews.add(headline);
      }

      if (this.nativeAd.getAdIcon() != null) {
         ImageView ivIcon = (ImageView)this.activity.findViewById(R.id.unifiedIcon);
         BitmapFactory.Options options = new BitmapFactory.Options();
         String iconUrl = this.mediatedAd.asset.icon;
         String fallback = "";
         // A null icon URL is looked up as an empty path.
         String iconPath = iconUrl == null ? "" : iconUrl;
         GreedyGameAds ads = GreedyGameAds.INSTANCE;
         // With no SDK instance, String.valueOf turns the null into the text "null" as the path;
         // when no file decodes, decodeFile returns null and the generated icon below is used.
         Bitmap imageBitmap = BitmapFactory.decodeFile(String.valueOf(ads == null ? null : ads.getCore().getAssetManager().getCachedUri(iconPath)), options);
         if (imageBitmap != null) {
            ivIcon.setImageBitmap(imageBitmap);
            // Only a decoded cached icon is made clickable; the generated fallback is not added to
            // the list.
            clickableViews.add(ivIcon);
         } else {
            Context context = ivIcon.getContext();
            String callToAction = this.nativeAd.getAdCallToAction();
            // A null call to action gives the empty fallback text to the icon generator.
            ivIcon.setImageBitmap(IconGenerator.create(context, callToAction != null ? callToAction : fallback));
         }
      }

      MediaView adMedia = (MediaView)this.activity.findViewById(R.id.unifiedMediaView);
      if (this.nativeAd.getAdCallToAction() != null) {
         TextView cta = (TextView)this.activity.findViewById(R.id.unifiedCta);
         cta.setText(this.nativeAd.getAdCallToAction());
         clickableViews.add(cta);
      }

      if (this.nativeAd.getAdvertiserName() != null) {
         TextView advertiser = (TextView)this.activity.findViewById(R.id.unifiedAdvertiser);
         advertiser.setText(this.nativeAd.getAdvertiserName());
         clickableViews.add(advertiser);
      }

      if (this.nativeAd.getAdBodyText() != null) {
         TextView description = (TextView)this.activity.findViewById(R.id.unifiedDescription);
         description.setText(this.nativeAd.getAdBodyText());
         // The body is cut to three lines with an ellipsis once layout has measured it.
         description.getViewTreeObserver().addOnGlobalLayoutListener(new DescriptionEllipsizer(description));
         clickableViews.add(description);
      }

      ((CloseImageView)this.activity.findViewById(R.id.unifiedClose)).setOnClickListener(new AdClickListener(this, 0));
      // Any earlier registration is dropped before registering again, so the ad is bound only to
      // this layout's views.
      this.nativeAd.unregisterView();
      // Runs after every optional field, so the list holds each view filled above.
      this.nativeAd.registerViewForInteraction(fbNativeAdLayout, adMedia, clickableViews);
   }

   public FacebookNativeAdScreen(MediatedAdScreen host, MediatedAd<?> data, NativeAd nativeAd) {
      super(host, data);
      this.nativeAd = nativeAd;
      // The activity is taken from the host's controller here, and perform looks up its views by
      // id in that activity, so its content must already contain them.
      this.activity = host.getController().getActivity();
   }
}
