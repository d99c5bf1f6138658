/*
 * Inserts entities through one reusable Room statement. Subclasses implement bind to copy an
 * entity's values into the statement. insert and insertAll each acquire the statement, bind and
 * execute it, then release it.
 */
package sms.app.messages.app.message.box.message.me.dbtask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityInserter extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement sqlStatementBinder, Object obj);
    
    public EntityInserter(RoomDatabase database) {
        super(database);
    }
    
    public final void insertAll(Iterable entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        SupportSQLiteStatement acquire = acquire();
        try {
            // Each entity is bound and executed in turn. An empty iterable executes nothing. Rows
            // executed before a failure stay unless the caller holds a transaction.
            for (Object next : entities) {
                bind(acquire, next);
                acquire.execute();
            }
        } finally {
            release(acquire);
        }
    }
    
    public final void insert(Object entity) {
        SupportSQLiteStatement acquire = acquire();
        try {
            bind(acquire, entity);
            acquire.execute();
        } finally {
            release(acquire);
        }
    }
}
