/* Stand-in for GreedyGame's hash of a url: its MD5, in hex. */
package hashing

import java.security.MessageDigest

object HashUtils {
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
