package com.greedygame.core.network.model.responses;

import java.util.List;

import com.greedygame.core.models.core.NativeMediatedAsset;

import layouts.TemplateType;

/**
 * Stand-in for GreedyGame's ad model, with the fields its SDK code reads: u the session id, x the
 * partner that serves it, A its template, C its native asset, D its tracker urls.
 */
public class Ad {
    public String u;
    public String campaignId;
    public Partner x;
    public TemplateMeta A = new TemplateMeta();
    public NativeMediatedAsset C;
    public List<String> D;
    public final UiiConfiguration uiiConfiguration = new UiiConfiguration();
    /** Set by a() once the ad has been seen. */
    public boolean seen;

    public Ad(String sessionId, String campaignId, Partner partner) {
        this.u = sessionId;
        this.campaignId = campaignId;
        this.x = partner;
    }

    /** Marks the ad as seen. */
    public void a() {
        seen = true;
    }

    public String getSessionId() {
        return u;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Partner getPartner() {
        return x;
    }

    public TemplateMeta getTemplateMeta() {
        return A;
    }

    /** How the ad's screen is laid out. */
    public static class UiiConfiguration {
        public TemplateType templateType;
    }
}
