/*
 * Room adapter that binds a Recent to a single-row DELETE or UPDATE keyed on id. kind is fixed at
 * construction and chooses both the SQL text and how bind fills its parameters. Room calls
 * createQuery for the statement and bind for each entity passed in.
 */
package sms.app.messages.app.message.box.message.me.recent;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.demoapp.caller.database.recent.Recent;

/**
 * Delete (kind 0) or update (any other kind) adapter for recent_table rows, matched by id.
 */
public final class RecentChangeAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final RecentDaoImpl dao;

    public RecentChangeAdapter(RecentDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `recent_table` WHERE `id` = ?";
            default:
                // The id is both set and matched, so parameters 2 and 3 get the same value and the
                // row keeps its id. OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `recent_table` SET `title` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        Recent recent = (Recent) value;
        switch (this.kind) {
            case 0:
                bindId(statement, 1, recent);
                return;
            default:
                // A null title binds SQL NULL rather than being skipped, so the stored title is
                // cleared.
                if (recent.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, recent.getTitle());
                }
                bindId(statement, 2, recent);
                bindId(statement, 3, recent);
        }
    }

    private static void bindId(SupportSQLiteStatement statement, int index, Recent recent) {
        // A null id binds SQL NULL. Since id = NULL is never true, such an entity deletes or
        // updates no row.
        if (recent.getId() == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, recent.getId().intValue());
        }
    }
}
