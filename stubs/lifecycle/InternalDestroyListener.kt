/* Stand-in for GreedyGame's listener that clears a cache when the SDK is torn down. */
package lifecycle

interface InternalDestroyListener {
    fun clearInstances()
}
