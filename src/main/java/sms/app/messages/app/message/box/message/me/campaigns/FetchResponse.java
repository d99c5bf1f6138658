/*
 * Holds one fetch's campaign ids and the epoch-millisecond time at which they expire; both fields
 * are fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.campaigns;

import java.util.Collections;
import java.util.List;

/**
 * The in-app message campaigns returned by one fetch, and when to fetch again.
 */
public final class FetchResponse {
    private final List<String> campaignIds;
    private final long expirationEpochMillis;

    public FetchResponse(List<String> campaignIds, long expirationEpochMillis) {
        this.campaignIds = campaignIds;
        this.expirationEpochMillis = expirationEpochMillis;
    }

    public List<String> getCampaignIds() {
        // A read-only view over the constructor's list, not a copy.
        return Collections.unmodifiableList(campaignIds);
    }

    public long getExpirationEpochMillis() {
        return expirationEpochMillis;
    }

    @Override
    public String toString() {
        // Prints only the size of the list, e.g. three ids expiring at 5000 give
        // "FetchResponse{campaigns=3, expires=5000}".
        return "FetchResponse{campaigns=" + campaignIds.size() + ", expires=" + expirationEpochMillis + "}";
    }
}
