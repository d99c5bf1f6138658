/*
 * Immutable pair of campaign ids and the epoch-millisecond time after which the cached set is
 * stale.
 */
package sms.app.messages.app.message.box.message.me.campaigns;

import java.util.Collections;
import java.util.List;

/**
 * The cached in-app message campaigns and when they expire.
 */
public final class CampaignsResponse {
    private final List<String> campaignIds;
    private final long expirationEpochMillis;

    public CampaignsResponse(List<String> campaignIds, long expirationEpochMillis) {
        this.campaignIds = campaignIds;
        this.expirationEpochMillis = expirationEpochMillis;
    }

    public List<String> getCampaignIds() {
        // A read-only view over the constructor's list, not a copy, so changes made through the
        // original list still show here.
        return Collections.unmodifiableList(campaignIds);
    }

    public long getExpirationEpochMillis() {
        return expirationEpochMillis;
    }
}
