/*
 * Supplies Room's reusable DELETE statements; SharedSQLiteStatement compiles the query once and
 * reuses it across calls on the same database.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared "delete every row" statement of the caller database DAOs: kind 1 clears recent_table,
 * kind 2 clears reminder_table.
 */
public final class DeleteAllRemindersStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public DeleteAllRemindersStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Only kind 1 targets recent_table; every other kind, not just 2, clears reminder_table.
        switch (this.kind) {
            case 1:
                return "DELETE FROM recent_table";
            default:
                return "DELETE FROM reminder_table";
        }
    }
}
