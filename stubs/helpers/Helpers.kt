/* Stand-ins for GreedyGame's helpers: the asset helper of an ad, and adding an ad view to its container. */
package helpers

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.greedygame.core.network.model.responses.Ad
import downloads.AssetHelper

object AssetHelpers {
    fun create(ad: Ad) = AssetHelper(ad)
}

object ViewHelper {
    /** Moves the view from any parent it has into the container. */
    @JvmStatic
    fun addView(view: View, container: FrameLayout, params: FrameLayout.LayoutParams) {
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view, params)
    }
}
