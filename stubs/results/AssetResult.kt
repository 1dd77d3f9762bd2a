/* Stand-in for GreedyGame's result of fetching a native ad's media: the urls fetched and those that failed. */
package results

class AssetResult(val fetched: List<String>, val failed: List<String>)
