/*
 * Stand-ins for GreedyGame's template engine interfaces: the callback of a template's
 * preparation, the download result callback, the bridge's loader and source sides, and the owner
 * of a template's url click listener.
 */
package templates

import android.net.Uri
import downloads.DownloadResult

/**
 * The SDK's code calls this callback under two pairs of names, ready/failed and success/error;
 * each pair answers for the other, so an implementer overrides one pair.
 */
interface TemplateCallback {
    fun onTemplateReady(): Unit = onSuccess()
    fun onTemplateFailed(reason: String): Unit = onError(reason)
    fun onSuccess(): Unit = onTemplateReady()
    fun onError(error: String): Unit = onTemplateFailed(error)
}

interface ResultCallback {
    fun onResult(result: DownloadResult)
}

interface TemplateAssetLoader {
    fun preloadImages(data: List<String>)
    fun loadTemplate(preload: List<String>, directive: String, listener: ResultCallback)
}

interface TemplateAssetSource {
    fun loadBytes(url: String): ByteArray
    fun resolveUri(url: String): Uri
    fun reportError(e: Throwable)
}

open class ClickHandlerOwner {
    @JvmField
    val controller = Controller()

    class Controller {
        @JvmField
        var urlClickListener: UrlClickListener? = null
    }
}
