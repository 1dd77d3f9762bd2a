/*
 * Serves a template renderer's resource needs for one native ad. Image preloads, template
 * downloads, byte reads and URI lookups go to the AssetManager, and image errors go to the SDK
 * crash reporter tagged with the ad's session id. Callbacks waiting for template preparation are
 * kept under the asset's hash code. TemplateListener notifies and removes them on success or
 * failure, then marks the bridge TEMPLATE_READY. The companion holds a shared map of bridges that
 * is emptied when the SDK fires its internal destroy listener.
 */
package velmetro

import android.content.Context
import android.net.Uri
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import com.greedygame.core.network.model.responses.TemplateMeta
import downloads.AssetHelper
import helpers.AssetHelpers
import lifecycle.InternalDestroyListener
import util.Logger
import network.Request
import requests.DownloadRequest
import templates.ResultCallback
import templates.TemplateAssetLoader
import templates.TemplateAssetSource
import templates.TemplateCallback
import java.util.concurrent.ConcurrentHashMap

/*
 * The bridge that is used by the template loader to load images, or any other resources for the native.
 * */
internal class TemplateBridge(builder: Builder) : TemplateAssetSource, TemplateAssetLoader {

    companion object {
        /**
         * Shared by all bridges; this plain LinkedHashMap does no locking of its own.
         */
        val instances: LinkedHashMap<Int, TemplateBridge> = LinkedHashMap()

        class DestroyListener : InternalDestroyListener {
            override fun clearInstances() {
                TemplateBridge.instances.clear()
            }
        }

        /**
         * Runs once, when the companion is first initialized, so a single DestroyListener is
         * registered with the SDK.
         */
        init {
            DestroyListener().let {
                GreedyGameAds.addInternalDestroyListener(it)
            }
        }
    }

    enum class STATES { BRIDGE_CREATED, TEMPLATE_PREPARE_TO_DOWNLOAD, TEMPLATE_READY, TEMPLATE_FAILED }

    class Builder(val context: Context?) {
        var fetcher: AssetManager? = null
        var listener: TemplateCallback? = null
        var nativeAd: Ad? = null
        var partner: Partner? = null
        var templateId: String? = null
        var asset: NativeMediatedAsset? = null
    }


    /**
     * Each required builder field is force-unwrapped here and in init, so a null context, fetcher,
     * asset, ad, template id, partner or listener throws NullPointerException during construction.
     */
    val context: Context = builder.context!!
    private val fetcher: AssetManager
    val nativeAd: Ad
    val asset: NativeMediatedAsset
    val pendingListeners: ConcurrentHashMap<Int, MutableList<TemplateCallback>> = ConcurrentHashMap()
    private val assetHelper: AssetHelper
    val templateId: String
    val partner: Partner


    // BRIDGE_CREATED until the template has been prepared, TEMPLATE_READY afterwards
    @Volatile
    var state: STATES = STATES.BRIDGE_CREATED

    init {
        this.fetcher = builder.fetcher!!
        this.asset = builder.asset!!
        this.nativeAd = builder.nativeAd!!
        this.assetHelper = AssetHelpers.create(nativeAd)
        this.templateId = builder.templateId!!
        this.partner = builder.partner!!

        // Seeds the waiting list under the asset's hash code, the same key that onTemplateReady
        // removes.
        pendingListeners[asset.hashCode()] = mutableListOf(builder.listener!!)
    }

    override fun preloadImages(data: List<String>) {
        fetcher.prefetch(data)
    }

    override fun loadTemplate(
        preload: List<String>,
        directive: String,
        listener: ResultCallback,
    ) {
        // toMutableList makes a new list, so the request does not hold the caller's list.
        val imgKeys = preload.toMutableList()
        val templateRequest = DownloadRequest(imgKeys, directive, Request.Priority.HIGH)
        // ResultForwarder passes each DownloadResult straight to the caller's ResultCallback.
        fetcher.download(templateRequest, ResultForwarder(listener), 1)
    }

    override fun loadBytes(url: String): ByteArray {
        return fetcher.readBytes(url)
    }

    override fun resolveUri(url: String): Uri {
        return fetcher.getUri(url)
    }

    override fun reportError(e: Throwable) {
        GreedyGameAds.INSTANCE?.crashReporter?.logException(e, false, "imageprocess", nativeAd.sessionId)
    }

    inner class TemplateListener : TemplateCallback {
        override fun onTemplateReady() {
            Logger.debug("TMBridg", "Template prep successful ${nativeAd.sessionId}")
            // Removing the entry makes notification one-shot: a later call finds nothing and only
            // sets state again.
            pendingListeners.remove(asset.hashCode())?.let { listeners ->
                listeners.forEach { listener ->
                    listener.onTemplateReady()
                }
                listeners.clear()
            }
            // State moves to TEMPLATE_READY only after listeners are notified, and a failure ends
            // here too.
            state = STATES.TEMPLATE_READY
        }

        override fun onTemplateFailed(reason: String) {
            Logger.debug(
                "TMBridg",
                "Template prep failed ${nativeAd.sessionId} $reason . Switching to default template"
            )
            // Swapping in an empty TemplateMeta and reusing the success path means waiting
            // listeners get onTemplateReady rather than a failure callback.
            nativeAd.templateMeta = TemplateMeta()
            onTemplateReady()
        }

    }
}
