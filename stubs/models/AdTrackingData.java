package models;

/**
 * Stand-in for GreedyGame's tracking data of an ad view.
 */
public class AdTrackingData {
}
