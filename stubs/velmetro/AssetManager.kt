/*
 * Stand-in for GreedyGame's asset cache: it fetches ad assets (images, templates) into a folder,
 * names each file by the hash of its url, and answers on the main thread. Tracker urls are
 * requested and not kept.
 */
package velmetro

import android.net.Uri
import android.os.Handler
import android.os.Looper
import cache.CacheResult
import downloads.DownloadResult
import hashing.HashUtils
import java.io.File
import java.net.URL
import requests.AssetDownloadRequest
import requests.DownloadRequest
import results.AssetResult

class AssetManager(private val folder: File) {

    interface CacheListener {
        fun onResult(result: CacheResult)
    }

    interface Listener {
        fun onResult(result: AssetResult)
    }

    interface DownloadCallback {
        fun onResult(result: DownloadResult)
    }

    fun download(task: AssetDownloadRequest, callback: CacheListener) {
        fetch(task.assets) { failed ->
            callback.onResult(CacheResult(if (failed.isEmpty()) 1 else 0, failed.joinToString().ifEmpty { null }))
        }
    }

    fun download(request: DownloadRequest, callback: DownloadCallback, threadMode: Int) {
        fetch(request.urls) { failed -> callback.onResult(DownloadResult(request.urls - failed.toSet(), failed)) }
    }

    fun enqueue(request: download.AssetDownloadRequest, listener: Listener, threadMode: Int) {
        fetch(request.urls) { failed -> listener.onResult(AssetResult(request.urls - failed.toSet(), failed)) }
    }

    fun prefetch(urls: List<String>) {
        fetch(urls) {}
    }

    fun processUrls(urls: List<String>) {
        urls.forEach { TrackerRequest(it, HashMap(), null, 4).send() }
    }

    /** The cached file's path, or null while the url is not cached. */
    fun getCachedPath(url: String): String? = fileOf(url).takeIf { it.exists() }?.path

    fun getCachedUri(url: String): Uri? = getCachedPath(url)?.let { Uri.fromFile(File(it)) }

    fun getUri(url: String): Uri = Uri.fromFile(fileOf(url))

    fun readBytes(url: String): ByteArray = fileOf(url).takeIf { it.exists() }?.readBytes() ?: ByteArray(0)

    private fun fileOf(url: String) = File(folder, HashUtils.hash(url))

    private fun fetch(urls: List<String>, done: (List<String>) -> Unit) {
        Thread {
            val failed = urls.filter { url ->
                runCatching {
                    val file = fileOf(url)
                    if (!file.exists()) {
                        folder.mkdirs()
                        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                }.isFailure
            }
            Handler(Looper.getMainLooper()).post { done(failed) }
        }.start()
    }
}
