/* Stand-ins for GreedyGame's requests: assets to cache under a base path, templates to download, and an API request. */
package requests

import download.Downloader
import network.Request

class AssetDownloadRequest(val assets: List<String>, val basePath: String, val priority: Downloader.Priority)

class DownloadRequest(val urls: List<String>, val directive: String, val priority: Request.Priority)

interface ApiRequest<T, R>
