/*
 * Row mapper used by cursor-mapping helpers. Each invoke takes one Cursor positioned on a row and
 * returns the object that kind selects, read through the sync repository's mappers.
 */
package sms.app.messages.app.message.box.message.sync;

import sms.app.messages.app.message.box.message.me.incoming.CursorQuery;
import android.database.Cursor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

public final class PartLoader implements Function1 {
    /**
     * This is fixed at construction. MessageLoader passes 2.
     */
    public final int kind;
    public final SmsSyncRepository syncContext;

    public PartLoader(SmsSyncRepository syncContext, int kind) {
        this.kind = kind;
        this.syncContext = syncContext;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SmsSyncRepository syncContext = this.syncContext;
        // kind 0 maps a contact row, every other kind maps an MMS part row
        switch (kind) {
            case 0:
                // The row is delegated to the repository's contact mapper, and its result is
                // returned as is.
                return SmsSyncRepository.mapContact(syncContext, (Cursor) obj);
            case 1:
                Cursor cursor = (Cursor) obj;
                return (MmsPart) ((CursorQuery) SmsSyncRepository.getCursorToPart(syncContext)).readMmsPart(cursor);
            case 2:
                Cursor cursor2 = (Cursor) obj;
                return (MmsPart) ((CursorQuery) SmsSyncRepository.getCursorToPart(syncContext)).readMmsPart(cursor2);
            default:
                Cursor cursor3 = (Cursor) obj;
                return (MmsPart) ((CursorQuery) SmsSyncRepository.getCursorToPart(syncContext)).readMmsPart(cursor3);
        }
    }
}
