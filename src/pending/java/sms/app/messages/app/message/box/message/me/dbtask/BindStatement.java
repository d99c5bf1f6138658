/*
 * Wraps an integer type and a string name as a one-argument Kotlin function whose invoke picks a
 * behaviour by type. For type 0 it casts the argument to RoomDatabase, hands name to execute and
 * yields null. For types 1 to 21 it casts the argument to FunctionBuilder and calls bind, which
 * switches on the same type to add parameter and return entries under name, then yields Unit. Any
 * other type, negatives included, joins name with a String argument. Both fields are final, so an
 * instance always takes the same branch, and the argument's runtime class must fit that branch.
 */
package sms.app.messages.app.message.box.message.me.dbtask;

import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.signature.FunctionBuilder;
import sms.app.messages.app.message.box.message.me.signature.TypeQualifiers;
import sms.app.messages.app.message.box.message.me.state.LambdaBase;
import sms.app.messages.app.message.box.message.me.types.PrimitiveKind;

/**
 * One Function1 whose behaviour is chosen by type. Type 0 runs name as SQL on a RoomDatabase. Types 1
 * to 21 describe a signature on a FunctionBuilder. Any other type prefixes name to a line string.
 */
public final class BindStatement extends LambdaBase implements Function1 {
    
    /**
     * Only 0 to 21 get their own handling in invoke, and bind has cases only for 1 to 20, so every
     * other int reaches a default branch in each.
     */
    public final int type;
    /**
     * Serves as SQL text for type 0, as the entry name in every builder call, and as the prefix in
     * the string fallback.
     */
    public final String name;
    
    /**
     * The constructor takes name first and type second, the reverse of the field order, so
     * swapping the arguments does not compile rather than silently mixing them up.
     */
    public BindStatement(String str, int i) {
        super(1);
        this.type = i;
        this.name = str;
    }
    
    /**
     * Adds parameter and return entries under name according to type. Any type not listed here,
     * including 21, takes the default branch: two parameters and a boolean return.
     */
    public final void bind(FunctionBuilder statement) {
        int type = this.type;
        String name = this.name;
        // There is no case 0 here, so calling bind directly on a type-0 instance, or on one whose
        // type is negative or above 21, adds the default two parameters and boolean return; invoke
        // only routes types 1 to 21 to this method.
        switch (type) {
            case 1:
                // In every case the null check runs before any builder call, so a null builder
                // fails with no entries added.
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform(), TypeQualifiers.notPlatform());
                break;
            case 2:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                break;
            // A repeated parameter call registers name again, once per call, so the order of the
            // calls is kept.
            case 3:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                break;
            case 4:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.returns(name, TypeQualifiers.notPlatform());
                break;
            // With name "id", type 5 adds parameter id, parameter id, then return id, each
            // carrying one notPlatform qualifier; it is case 4 plus one more parameter call.
            case 5:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.returns(name, TypeQualifiers.notPlatform());
                break;
            case 6:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.returns(name, TypeQualifiers.notPlatform());
                break;
            // returnsPrimitive declares a primitive boolean return, so it takes no qualifiers.
            case 7:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform(), TypeQualifiers.notPlatform());
                statement.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            // Cases 8 and 9 make identical calls, as do cases 12 and 13.
            case 8:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.returns(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notPlatform());
                break;
            case 9:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.returns(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notPlatform());
                break;
            case 10:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notPlatform());
                break;
            // A single parameter call holds three notPlatform qualifiers, whereas case 3 makes two
            // separate calls holding one qualifier each.
            case 11:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notPlatform(),
                        TypeQualifiers.notPlatform());
                break;
            case 12:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                // Only cases 12, 13 and 19 declare a nullable return.
                statement.returns(name, TypeQualifiers.nullable());
                break;
            case 13:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.returns(name, TypeQualifiers.nullable());
                break;
            case 14:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            // Four qualifiers in one call, the most passed to any single call in this method.
            case 15:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notPlatform(), TypeQualifiers.notPlatform(), TypeQualifiers.notPlatform());
                break;
            case 16:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                // Cases 16 to 18 use notNullable, alone or after notPlatform.
                statement.returns(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notNullable());
                break;
            case 17:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.returns(name, TypeQualifiers.notNullable());
                break;
            case 18:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform(),
                        TypeQualifiers.notNullable());
                break;
            case 19:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.returns(name, TypeQualifiers.nullable());
                break;
            // Ends with the same boolean return as case 7, but its one parameter call carries a
            // single qualifier instead of two.
            case 20:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.returnsPrimitive(PrimitiveKind.BOOLEAN);
                break;
            // Reached by type 21 and by any type not listed above.
            default:
                Intrinsics.checkNotNullParameter(statement, "$this$function");
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.parameter(name, TypeQualifiers.notPlatform());
                statement.returnsPrimitive(PrimitiveKind.BOOLEAN);
                // Returning here rather than breaking has the same effect, since nothing follows
                // the switch.
                return;
        }
    }
    
    @Override
    public final Object invoke(Object obj) {
        // Cases 1 to 21 all do the same thing, and bind then switches on type a second time to
        // choose the entries; type 21 has no case of its own in bind and therefore gets that
        // method's default entries.
        int i = type;
        String str = name;
        // The expected argument depends on type: a RoomDatabase for 0, a FunctionBuilder for 1 to 21,
        // and a String otherwise. An argument of the wrong kind fails the cast with
        // ClassCastException.
        switch (i) {
            case 0:
                // This branch executes the statement and returns null, not Unit.
                RoomDatabase database = (RoomDatabase) obj;
                // A null argument gets through the cast but is rejected here, so execute is never
                // called with null.
                Intrinsics.checkNotNullParameter(database, "db");
                // name is passed unchanged, so the statement run is exactly the string given to
                // the constructor.
                database.execute(str);
                return null;
            case 1:
                // Builder cases return Unit.INSTANCE, which is Kotlin's no-value result.
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 2:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 3:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 4:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 5:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 6:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 7:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 8:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 9:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 10:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 11:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 12:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 13:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 14:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 15:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 16:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 17:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 18:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 19:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 20:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            case 21:
                bind((FunctionBuilder) obj);
                return Unit.INSTANCE;
            // Also reached by every negative type, since only 0 to 21 are matched above.
            default:
                // In the fallback, name is a prefix: name "> " and line "hi" give "> hi".
                String str2 = (String) obj;
                // A null line passes the cast and is rejected here, before the concatenation.
                Intrinsics.checkNotNullParameter(str2, "line");
                // Only name and line are joined, in that order; type plays no part in the returned
                // string.
                return str + str2;
        }
    }
}
