package com.greedygame.core.network.model.responses;

/**
 * Stand-in for GreedyGame's answer to a signal; it carries nothing the app reads.
 */
public class SignalResponse {
}
