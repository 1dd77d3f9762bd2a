/* Stand-ins for the priorities of GreedyGame's network requests. */
package network

class Request {
    enum class Priority { HIGH, LOW }
}

class NetworkRequest {
    enum class Priority { HIGH, LOW }
}
