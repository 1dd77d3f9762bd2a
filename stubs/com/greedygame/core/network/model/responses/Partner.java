package com.greedygame.core.network.model.responses;

/**
 * Stand-in for GreedyGame's partner model: the network (name) that serves an ad and its unit id
 * there (unitId, also read as the placement id).
 */
public class Partner {
    public final String name;
    public final String unitId;

    public Partner(String name, String unitId) {
        this.name = name;
        this.unitId = unitId;
    }

    public String getName() {
        return name;
    }

    public String getPlacementId() {
        return unitId;
    }
}
