/*
 * Coroutine body that opens the message database and passes the open Realm to a callback. invoke
 * builds a fresh instance through create and runs invokeSuspend at once; that body never suspends
 * and always returns Unit. Any exception from building the configuration, opening the Realm or
 * running the callback is printed and swallowed, so the caller cannot tell success from failure by
 * the result. Nothing in this class closes the Realm, so the callback's side of the code decides
 * its lifetime.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.realmmodels.Contact;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Conversation;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Message;
import sms.app.messages.app.message.box.message.base_module.realmmodels.MmsPartRealm;
import sms.app.messages.app.message.box.message.base_module.realmmodels.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.realmmodels.Recipient;
import sms.app.messages.app.message.box.message.base_module.realmmodels.ScheduledMessage;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import io.realm.kotlin.Realm;
import io.realm.kotlin.RealmConfiguration;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

public final class RealmSchemaInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the opened Realm as its only argument; its return value is ignored.
     */
    public final Function1 $function;

    public RealmSchemaInitializer(Function1 function1, Continuation continuation2) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        $function = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is not kept; only the callback carries into the new instance.
        return new RealmSchemaInitializer($function, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RealmSchemaInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            // Opens the database with the schema of all stored models and hands it to the callback
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder((java.util.Set) ArraysKt.toSet(new KClass[]{Reflection.getOrCreateKotlinClass(Conversation.class),
                    Reflection.getOrCreateKotlinClass(Contact.class), Reflection.getOrCreateKotlinClass(Message.class),
                    Reflection.getOrCreateKotlinClass(MmsPartRealm.class), Reflection.getOrCreateKotlinClass(PhoneNumber.class),
                    Reflection.getOrCreateKotlinClass(Recipient.class), Reflection.getOrCreateKotlinClass(ScheduledMessage.class)}));
            // Uses the library's default compaction rule when the file is opened.
            builder.compactOnLaunch(Realm.Companion.getDEFAULT_COMPACT_ON_LAUNCH_CALLBACK());
            RealmConfiguration bridge = builder.build();
            Realm handle = Realm.Companion.open(bridge);
            // A separate try keeps callback errors apart from open errors. Either way the stack
            // trace is printed and Unit is returned.
            try {
                $function.invoke(handle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
