/*
 * Adds no methods to Resetter, so its behaviour comes from the interface itself. caseId is public
 * and fixed at construction.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import sms.app.messages.app.message.box.message.me.pool.Resetter;

/**
 * Callback whose behaviour is picked by its case id; case 21 is the pools' resetter that leaves
 * released objects as they are.
 */
public final class IndexedCallback implements Resetter {
    public final int caseId;

    public IndexedCallback(int caseId) {
        this.caseId = caseId;
    }
}
