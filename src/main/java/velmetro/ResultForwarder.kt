package velmetro

import downloads.DownloadResult
import templates.ResultCallback

/*
 * The result forwarder used by the TemplateBridge
 * */
internal class ResultForwarder(private val listener: ResultCallback) : AssetManager.DownloadCallback {
    /**
     * Passes each download result to the ResultCallback unchanged.
     */
    override fun onResult(result: DownloadResult) {
        listener.onResult(result)
    }

}
