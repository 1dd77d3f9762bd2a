/* Stand-in for GreedyGame's type of mediation of a partner: its network's name, "s2s" for its own ads. */
package partners

import com.greedygame.core.network.model.responses.Partner

object MediationTypes {
    fun of(partner: Partner?): String = partner?.name ?: "s2s"
}
