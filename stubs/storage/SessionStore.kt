/* Stand-in for GreedyGame's store of ad sessions; the stand-in keeps none. */
package storage

class SessionStore
