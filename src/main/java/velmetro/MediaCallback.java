/*
 * Adapts an asset manager listener to a render AssetCallback, passing each asset result straight
 * through to onComplete.
 */
package velmetro;

import render.AssetCallback;
import results.AssetResult;

public final class MediaCallback implements AssetManager.Listener {
   public final AssetCallback callback;

   @Override
   public void onResult(AssetResult result) {
      this.callback.onComplete(result);
   }

   public MediaCallback(AssetCallback callback) {
      this.callback = callback;
   }
}
