/*
 * Turns Recent or Reminder objects into rows for Room: createQuery gives the INSERT for the kind,
 * and bind fills its placeholders from one object each time Room inserts an entity. Kind 7 handles
 * Recent, and every other kind treats the value as a Reminder, so a mismatched value throws
 * ClassCastException in bind.
 */
package sms.app.messages.app.message.box.message.me.adapters;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.demoapp.caller.database.recent.Recent;
import com.example.demoapp.caller.database.reminder.Reminder;

/**
 * Insert adapter of the caller database DAOs: kind 7 inserts into recent_table, kind 8 into
 * reminder_table. A null id binds NULL, so SQLite assigns the next row id.
 */
public final class ReminderInsertAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public ReminderInsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 7:
                // OR ABORT makes a constraint clash, such as an id already in the table, fail the
                // statement with an exception rather than replace the row.
                return "INSERT OR ABORT INTO `recent_table` (`title`,`id`) VALUES (?,?)";
            default:
                return "INSERT OR ABORT INTO `reminder_table` (`title`,`hours`,`min`,`color`,`date`,`id`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 7: {
                // The indexes follow the column order of the query: 1 is title and 2 is id.
                Recent recent = (Recent) value;
                if (recent.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, recent.getTitle());
                }
                if (recent.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, recent.getId().intValue());
                }
                return;
            }
            default: {
                Reminder reminder = (Reminder) value;
                if (reminder.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, reminder.getTitle());
                }
                // hours, min and color are always bound as numbers, so they never store NULL; the
                // nullable title and date bind NULL when absent.
                statement.bindLong(2, reminder.getHours());
                statement.bindLong(3, reminder.getMin());
                statement.bindLong(4, reminder.getColor());
                if (reminder.getDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, reminder.getDate());
                }
                if (reminder.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, reminder.getId().intValue());
                }
            }
        }
    }
}
