/** Stand-in for Firebase In-App Messaging's campaign cache (not served here): keeps the last fetched campaigns in memory. */
package com.google.firebase.inappmessaging.internal;

import sms.app.messages.app.message.box.message.me.campaigns.CampaignsResponse;

public final class CampaignCacheClient {
    private CampaignsResponse cached;

    /** Whether the response is still fresh; a fresh one is kept as the cached value. */
    public static boolean eyd3OXAZgV(CampaignCacheClient client, CampaignsResponse response) {
        boolean fresh = response.getExpirationEpochMillis() > System.currentTimeMillis();
        if (fresh) {
            client.cached = response;
        }
        return fresh;
    }

    public CampaignsResponse getCached() {
        return cached;
    }
}
