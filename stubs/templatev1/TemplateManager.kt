/*
 * Stand-in for GreedyGame's first template engine: it downloads a template's files through the
 * bridge and tells its listener whether all arrived.
 */
package templatev1

import android.content.Context
import com.greedygame.core.models.core.NativeMediatedAsset
import downloads.DownloadResult
import templates.ResultCallback
import templates.TemplateAssetLoader
import templates.TemplateAssetSource
import templates.TemplateCallback

class TemplateManager(builder: Builder) {
    val bridge: TemplateAssetLoader = builder.bridge!!
    val unitPathMap: Map<String, String>? = builder.unitPathMap
    val listener: TemplateCallback? = builder.listener

    class Builder(val context: Context) {
        var bridge: TemplateAssetLoader? = null
        var callbacks: TemplateAssetSource? = null
        var unitPathMap: Map<String, String>? = null
        var nativeAdAsset: NativeMediatedAsset? = null
        var listener: TemplateCallback? = null
    }

    companion object {
        const val downloadOptions = "template"
    }
}

class TemplateDownloadCallback(private val manager: TemplateManager, private val urls: List<String>) : ResultCallback {
    override fun onResult(result: DownloadResult) {
        if (result.failed.isEmpty()) manager.listener?.onTemplateReady()
        else manager.listener?.onTemplateFailed("Template download failed: ${result.failed}")
    }
}
