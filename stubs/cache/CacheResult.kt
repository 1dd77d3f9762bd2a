/* Stand-in for GreedyGame's result of caching assets: status 1 when all were cached, else the error. */
package cache

class CacheResult(val status: Int, val error: String?)
