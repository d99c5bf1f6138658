/*
 * Pairs one friendly-obstruction record with the ids of the ad sessions it obstructs, so a view
 * shared by several sessions yields a single JSON entry listing them all.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.me.registry.ObstructionInfo;

public final class FriendlyObstruction {
    private final ArrayList<String> sessionIds;
    private final ObstructionInfo obstruction;

    /**
     * Seeded with the first session; ViewabilityTracker appends later ones through addSessionId,
     * and the list does not drop duplicates.
     */
    public FriendlyObstruction(ObstructionInfo obstructionInfo, String str) {
        this.obstruction = obstructionInfo;
        ArrayList<String> arrayList = new ArrayList<>();
        this.sessionIds = arrayList;
        arrayList.add(str);
    }

    public final ObstructionInfo getObstruction() {
        return this.obstruction;
    }

    public final void addSessionId(String str) {
        this.sessionIds.add(str);
    }

    public final ArrayList getSessionIds() {
        return this.sessionIds;
    }
}
