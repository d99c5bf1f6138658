/** Stand-in for Firebase In-App Messaging (not served here): a message with its campaign and data. */
package com.google.firebase.inappmessaging.model;

import java.util.Collections;
import java.util.Map;

/**
 * One in-app message: campaign id, campaign name and custom key/value data.
 */
public class InAppMessage {

    /**
     * The SDK's message also has a message type, which this one lacks.
     */
    private final String campaignId;
    private final String campaignName;
    private final Map<String, String> data;

    public InAppMessage(String campaignId, String campaignName, Map<String, String> data) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.data = data == null ? Collections.emptyMap() : data;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public Map<String, String> getData() {
        return data;
    }
}
