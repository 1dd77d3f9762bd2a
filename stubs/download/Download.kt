/* Stand-ins for GreedyGame's download of a native ad's media, and its priorities. */
package download

import network.NetworkRequest

class AssetDownloadRequest(val urls: List<String>, val directive: String, val priority: NetworkRequest.Priority)

class Downloader {
    enum class Priority { IMMEDIATE, NORMAL }
}
