/*
 * Stand-ins for GreedyGame's signals: what the SDK reports to its server about an ad. The SDK code
 * builds them with named arguments, so they are Kotlin.
 */
package com.greedygame.core.signals

data class AdAvailableSignal(val campaignId: String, val sessionId: String)

data class AdInvalidSignal(val campaignId: String, val sessionId: String, val error: String)

data class AdRewardSignal(val campaignId: String, val sessionId: String)

data class ImpressionSignal(val campaignId: String, val sessionId: String)
