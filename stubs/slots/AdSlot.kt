/* Stand-in for GreedyGame's ad unit configuration. */
package slots

class AdSlot(val unitId: String)
