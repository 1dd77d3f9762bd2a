/*
 * Stand-in for GreedyGame's second template engine, one for the app: it downloads a template
 * through the asset interface and tells its callback whether it arrived.
 */
package templatev2

import android.content.Context
import downloads.DownloadResult
import templates.ResultCallback
import templates.TemplateAssetLoader
import templates.TemplateCallback

class MystiqueV2 private constructor() {
    var context: Context? = null
    lateinit var assetInterface: TemplateAssetLoader
    var templateUrl: String = ""
    var callback: TemplateCallback? = null

    companion object {
        val instance = MystiqueV2()
        const val downloadOptions = "template"
    }
}

class MystiqueDownloadCallback(private val mystique: MystiqueV2, private val url: String) : ResultCallback {
    override fun onResult(result: DownloadResult) {
        if (url in result.failed) mystique.callback?.onTemplateFailed("Template download failed: $url")
        else mystique.callback?.onTemplateReady()
    }
}
