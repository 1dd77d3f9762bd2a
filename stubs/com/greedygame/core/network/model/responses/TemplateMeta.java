package com.greedygame.core.network.model.responses;

/**
 * Stand-in for GreedyGame's template description: its version ("v1", "v2"), url and where it is
 * cached.
 */
public class TemplateMeta {
    public String version = "";
    public String url = "";
    public String localPath;
}
