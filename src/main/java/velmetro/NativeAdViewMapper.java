/*
 * Binds a mediated native ad's media into a rendered ad view and serves that view's asset needs
 * through the SDK's asset manager. bindMediaViews treats the ad root's first child as a container
 * and walks its direct children, filling each AdMediaView and each media-tagged FrameLayout. In a
 * tagged frame, the first child, if an ImageView, gets the cached image rendered with the view's
 * dominant color, and the second, if an AdMediaView, gets the media content. The provider methods
 * resolve cached URIs, read bytes, fire tracker URLs and queue downloads, returning null or an
 * empty Uri or doing nothing when the SDK instance is absent.
 */
package velmetro;

import java.util.ArrayList;
import java.util.Objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.mystique2.models.NativeAdViewTypes;

import java.util.List;

import download.AssetDownloadRequest;
import media.AdMediaView;
import media.MediaContent;
import ad.mediation.MediatedAd;
import network.NetworkRequest;
import render.AssetCallback;
import render.AssetProvider;
import util.BitmapLoader;
import util.ImageProcessor;
import util.Logger;
import viewext.ViewGroups;
import views.AdTrackingData;

public final class NativeAdViewMapper implements AssetProvider, MediaBinder {
   public final MediatedAd<?> nativeAd;
   /**
    * Supplies the ad root, context and dominant color used while binding.
    */
   public final AdTrackingData nativeAdView;

   @Override
   public void bindMediaViews() {
      ViewGroup adRoot = this.nativeAdView.getNativeAdView();
      View childView;
      if (adRoot == null) {
         childView = null;
      } else {
         // Only the root's first child is searched; its children are checked, plus one level
         // inside tagged frames.
         childView = ViewGroups.childAt(adRoot, 0);
      }

      ViewGroup mediaContainer;
      if (childView instanceof ViewGroup) {
         mediaContainer = (ViewGroup)childView;
      } else {
         mediaContainer = null;
      }

      // A null root or a first child that is not a ViewGroup leaves all media unbound.
      if (mediaContainer == null) {
         return;
      }

      int containerCount = mediaContainer.getChildCount();
      // The loop visits indices 0 to count minus one; e.g. with 3 children k takes 0, 1, 2 and the
      // loop exits once next reaches 3.
      if (containerCount > 0) {
         int k = 0;

         while(true) {
            int next = k + 1;
            View child = mediaContainer.getChildAt(k);
            AdMediaView mediaView;
            if (child instanceof AdMediaView) {
               mediaView = (AdMediaView)child;
               this.bindMediaContent(mediaView);
            } else if (child instanceof FrameLayout) {
               FrameLayout view = (FrameLayout)child;
               // Only frames tagged with the media-view type value are treated as media slots;
               // other frames are skipped.
               if (Objects.equals(view.getTag(), NativeAdViewTypes.MEDIA_VIEW.getValue())) {
                  View firstChild = view.getChildAt(0);
                  ImageView imageView;
                  if (firstChild instanceof ImageView) {
                     imageView = (ImageView)firstChild;
                  } else {
                     imageView = null;
                  }

                  if (imageView != null) {
                     String imageUrl = this.nativeAd.asset.image;
                     // A null image URL is looked up as an empty string.
                     if (imageUrl == null) {
                        imageUrl = "";
                     }

                     // The cached file's URI string is decoded into a bitmap and rendered against
                     // the view's dominant color before display.
                     String imagePath = this.resolveUri(imageUrl).toString();
                     Bitmap b = BitmapLoader.decode(imagePath);
                     Context context = this.nativeAdView.getContext();
                     imageView.setImageBitmap(ImageProcessor.INSTANCE.render(context, b, this.nativeAdView.getDominantColor()));
                  }

                  // The frame's second child, when it is an AdMediaView, gets the same media
                  // content as a top-level media view.
                  View secondChild = view.getChildAt(1);
                  if (secondChild instanceof AdMediaView) {
                     mediaView = (AdMediaView)secondChild;
                  } else {
                     mediaView = null;
                  }

                  if (mediaView != null) {
                     this.bindMediaContent(mediaView);
                  }
               }
            }

            if (next >= containerCount) {
               return;
            }

            k = next;
         }
      }
   }

   @Override
   public Uri resolveUri(String url) {
      Objects.requireNonNull(url, "url");
      GreedyGameAds ads = GreedyGameAds.INSTANCE;
      Uri uri;
      if (ads == null) {
         uri = null;
      } else {
         uri = ads.getCore().getAssetManager().getCachedUri(url);
      }

      // Never returns null: with no SDK instance or no cached entry the result is an empty Uri.
      if (uri == null) {
         uri = Uri.parse("");
      }

      return uri;
   }

   @Override
   public byte[] readAsset(String url) {
      Objects.requireNonNull(url, "url");
      GreedyGameAds ads = GreedyGameAds.INSTANCE;
      // Null when the SDK instance is absent, otherwise whatever the asset manager reads for the
      // URL.
      return ads == null ? null : ads.getCore().getAssetManager().readBytes(url);
   }

   @Override
   public void fireTrackers(List<String> urls) {
      Objects.requireNonNull(urls, "urls");
      GreedyGameAds ads = GreedyGameAds.INSTANCE;
      if (ads != null) {
         // Tracker URLs go to the asset manager; with no SDK instance they are dropped.
         ads.getCore().getAssetManager().processUrls(urls);
      }

   }

   @Override
   public void requestAd(List<String> urls, String directive, AssetCallback callback) {
      Objects.requireNonNull(directive, "directive");
      // The URLs are copied into a new list and the download is queued at high priority.
      AssetDownloadRequest request = new AssetDownloadRequest(new ArrayList<>(urls), directive, NetworkRequest.Priority.HIGH);
      GreedyGameAds ads = GreedyGameAds.INSTANCE;
      if (ads != null) {
         AssetManager assetManager = ads.getCore().getAssetManager();
         MediaCallback mediaCallback = new MediaCallback(callback);
         // The caller's callback is wrapped in MediaCallback so the asset manager's result reaches
         // it.
         assetManager.enqueue(request, mediaCallback, 2);
      }

   }

   public final void bindMediaContent(AdMediaView target) {
      String url = this.nativeAd.asset.image;
      if (url != null) {
         // A URL ending in ".gif" gets media type 2 and any other URL type 1; the check is
         // case-sensitive, so "x.GIF" gets 1.
         target.setMediaContent(url.endsWith(".gif") ? new MediaContent(2, url, this, null)
                 : new MediaContent(1, url, this, null));
      } else {
         // Without an image URL the target stays unchanged and only a debug log is written.
         Logger.debug("S2SAdViewMapper", "Media Content url is null");
      }
   }

   public NativeAdViewMapper(Ad nativeAdResponse, MediatedAd<?> nativeAd, AdTrackingData nativeAdView) {
      this.nativeAd = nativeAd;
      this.nativeAdView = nativeAdView;
   }
}
