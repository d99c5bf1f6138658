/*
 * A Function1 that is handed the provider cursor for each row. The kind chosen at construction
 * picks the work, and every call shares the same summaries map and column wrapper, so state builds
 * up across rows. Only kind 2 exists; it delegates to SmsSyncRepository.accumulateConversation.
 * Any other kind throws on the first row, not at construction.
 */
package sms.app.messages.app.message.box.message.me.cursors;

import android.database.Cursor;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import sms.app.messages.app.message.box.message.me.mapping.CursorWrapper;
import sms.app.messages.app.message.box.message.sync.SmsSyncRepository;

/**
 * Per-row callbacks of the provider sync, chosen by kind. Kind 2 adds the message row to its
 * thread's summary (count, first snippet, first date).
 */
public final class ThreadLoader implements Function1<Object, Object> {
    private final SmsSyncRepository repository;
    private final int kind;
    private final CursorWrapper columns;
    private final Map summaries;

    public ThreadLoader(SmsSyncRepository repository, int kind, CursorWrapper columns, Map summaries) {
        this.repository = repository;
        this.kind = kind;
        this.columns = columns;
        this.summaries = summaries;
    }

    @Override
    public Object invoke(Object row) {
        switch (kind) {
            case 2:
                // The row must be a Cursor, or the cast fails.
                return SmsSyncRepository.accumulateConversation((Cursor) row, summaries, columns, repository);
            default:
                throw new IllegalStateException("Unknown row callback " + kind);
        }
    }
}
