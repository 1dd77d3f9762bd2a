package com.greedygame.core.models.general;

/**
 * Stand-in for GreedyGame's AdErrors.
 */
public enum AdErrors {
    NOT_INITIALIZED,
    INVALID_REQUEST,
    AD_NOT_LOADED
}
