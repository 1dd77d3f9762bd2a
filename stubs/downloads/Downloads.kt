/* Stand-ins for GreedyGame's download result (the urls fetched and those that failed) and its helper for an ad's assets. */
package downloads

import com.greedygame.core.network.model.responses.Ad

class DownloadResult(val fetched: List<String>, val failed: List<String>)

class AssetHelper(val ad: Ad)
