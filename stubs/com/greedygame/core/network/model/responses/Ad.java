package com.greedygame.core.network.model.responses;

import java.util.List;

import com.greedygame.core.models.core.NativeMediatedAsset;

import layouts.TemplateType;

/**
 * Stand-in for GreedyGame's ad model, with the fields its SDK code reads: the session id, the partner
 * that serves it, its template, its native asset and its tracker urls.
 */
public class Ad {
    public String sessionId;
    public String campaignId;
    public Partner partner;
    public TemplateMeta templateMeta = new TemplateMeta();
    public NativeMediatedAsset nativeAsset;
    public List<String> trackerUrls;
    public final UiiConfiguration uiiConfiguration = new UiiConfiguration();
    /** Set by markSeen() once the ad has been seen. */
    public boolean seen;

    public Ad(String sessionId, String campaignId, Partner partner) {
        this.sessionId = sessionId;
        this.campaignId = campaignId;
        this.partner = partner;
    }

    /** Marks the ad as seen. */
    public void markSeen() {
        seen = true;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Partner getPartner() {
        return partner;
    }

    public TemplateMeta getTemplateMeta() {
        return templateMeta;
    }

    /** How the ad's screen is laid out. */
    public static class UiiConfiguration {
        public TemplateType templateType;
    }
}
