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
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.results.ResultUtils;
import sms.app.messages.app.message.box.message.me.realmconfig.RealmConfigurationBuilder;
import sms.app.messages.app.message.box.message.me.collectionutils.ArrayUtils;
import sms.app.messages.app.message.box.message.me.coroutineintrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.reflect.ClassRefFactory;
import sms.app.messages.app.message.box.message.me.classrefs.KClassRef;
import sms.app.messages.app.message.box.message.me.realmdb.RealmBridge;
import sms.app.messages.app.message.box.message.me.realmdb.RealmSchemaHandle;
import sms.app.messages.app.message.box.message.me.coroutinescope.CoroutineScope;

/**
 * Coroutine body that opens the database with every model class in its schema and passes a schema
 * handle to $function. It never suspends.
 */
public final class RealmSchemaInitializer extends SuspendLambda implements Function2 {
    public final Function1 $function;

    public RealmSchemaInitializer(Function1 function1, Continuation2 continuation2) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation2);
        $function = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RealmSchemaInitializer($function, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away, with Unit as the resume value.
        return ((RealmSchemaInitializer) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before any database
        // work.
        ResultUtils.throwOnFailure(obj);
        // Any failure is only printed, and the caller always gets Unit back.
        try {
            // Opens the database with the schema of all stored models and hands it to the callback
            RealmConfigurationBuilder builder = new RealmConfigurationBuilder(ArrayUtils.toSet(new KClassRef[]{ClassRefFactory.create(Conversation.class),
                    ClassRefFactory.create(Contact.class), ClassRefFactory.create(Message.class),
                    ClassRefFactory.create(MmsPartRealm.class), ClassRefFactory.create(PhoneNumber.class),
                    ClassRefFactory.create(Recipient.class), ClassRefFactory.create(ScheduledMessage.class)}));
            builder.applyDefaults();
            RealmBridge bridge = builder.build();
            RealmSchemaHandle handle = new RealmSchemaHandle(bridge);
            // Callback errors are caught apart from setup errors, so a failing callback is
            // reported but does not count as a failed open.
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
