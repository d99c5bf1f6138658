/*
 * Supplies Room's delete and update statements for reminders, chosen by kind. Room compiles the
 * SQL returned by createQuery and calls bind for each reminder to fill its placeholders. Delete
 * binds only the id. Update binds every column, then the id again for the WHERE clause.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderEntityAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 builds the delete statement, any other value the update statement
    public final int kind;

    public ReminderEntityAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (this.kind) {
            case 0:
                bindReminder(statement, (Reminder) value);
                return;
            default:
                bindReminder(statement, (Reminder) value);
                return;
        }
    }

    public final void bindReminder(SupportSQLiteStatement statement, Reminder reminder) {
        switch (this.kind) {
            case 0:
                // Placeholder 1 is the WHERE id; a null id binds NULL, and `id = NULL` is never
                // true in SQL, so no row is deleted.
                if (reminder.getId() == null) {
                    statement.bindNull(1);
                    return;
                } else {
                    statement.bindLong(1, reminder.getId().intValue());
                    return;
                }
            default:
                // Placeholders 1 to 5 follow the SET column order: title, hours, min, color and
                // date. The nullable text columns bind NULL when they are absent.
                if (reminder.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, reminder.getTitle());
                }
                statement.bindLong(2, reminder.getHours());
                statement.bindLong(3, reminder.getMin());
                statement.bindLong(4, reminder.getColor());
                if (reminder.getDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, reminder.getDate());
                }
                // Placeholder 6 sets id itself and 7 is the WHERE id, so the row keeps its id; for
                // example, id 42 binds 42 to both.
                if (reminder.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, reminder.getId().intValue());
                }
                if (reminder.getId() == null) {
                    statement.bindNull(7);
                    return;
                } else {
                    statement.bindLong(7, reminder.getId().intValue());
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `reminder_table` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation stop this statement with an error, rather
                // than ignoring or replacing rows.
                return "UPDATE OR ABORT `reminder_table` SET `title` = ?,`hours` = ?,`min` = ?,`color` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
        }
    }
}
