/*
 * Wraps RoomDatabase.inTransaction as a one-argument Kotlin function, so code that takes a
 * Function1 can ask whether a given database is inside a transaction.
 */
package sms.app.messages.app.message.box.message.me.dbtask;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InTransactionReference extends FunctionReferenceImpl implements Function1 {
    
    /**
     * Shared function reference to RoomDatabase.inTransaction(); the descriptor "()Z" means no
     * arguments and a boolean result.
     */
    public static final InTransactionReference IN_TRANSACTION = new InTransactionReference(1, RoomDatabase.class, "inTransaction", "inTransaction()Z",
            0);
    
    @Override
    public final Object invoke(Object obj) {
        // The single argument is the database the method is called on. A non-RoomDatabase argument
        // throws ClassCastException, and null fails the not-null check. The arity of 1 passed to
        // the constructor matches this one receiver.
        RoomDatabase database = (RoomDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "p0");
        return Boolean.valueOf(database.inTransaction());
    }
    
    public InTransactionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
