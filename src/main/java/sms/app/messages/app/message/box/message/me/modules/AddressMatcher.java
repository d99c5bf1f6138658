/*
 * Acts as a Kotlin one-argument lambda whose behaviour is chosen by variant, with value as the
 * captured data. For variant 0 the argument is a Koin Module and value is a base URL; the call
 * registers two root-scope factory definitions and returns Unit. For any other variant the
 * argument is a Recipient, and the result is a Boolean from comparing its contact's lookup key
 * with value.
 */
package sms.app.messages.app.message.box.message.me.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.api.FeedbackApi;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import sms.app.messages.app.message.box.message.me.callbacks.CallActionFunction;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callbacks.ActionLambda;
import okhttp3.OkHttpClient;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Reflection;

// Several lambdas in one class: variant 0 fills the feedback module, the others match a recipient's lookup key.
public final class AddressMatcher implements Function1 {
    public final int variant;
    public final String value;

    public AddressMatcher(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        int i = this.variant;
        String str2 = this.value;
        switch (i) {
            case 0:
                Module module = (Module) obj;
                // Only variant 0 rejects a null value; the other variants accept it.
                Intrinsics.checkNotNullParameter(str2, "$baseUrl");
                Intrinsics.checkNotNullParameter(module, "$this$module");
                ActionLambda actionLambda = new ActionLambda(1);
                // Kind.Factory makes Koin build a new OkHttpClient, through ActionLambda, on every
                // request for one.
                BeanDefinition changeSetup = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, actionLambda, Kind.Factory, java.util.Collections.emptyList());
                FactoryInstanceFactory observerFactory = new FactoryInstanceFactory(changeSetup);
                // indexPrimaryType registers the factory under its class, so that requests for
                // that type find it.
                module.indexPrimaryType(observerFactory);
                // The KoinDefinition objects are not kept.
                new KoinDefinition(module, observerFactory);
                // The FeedbackApi factory captures the base URL through CallActionFunction.
                BeanDefinition changeSetup2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, new CallActionFunction(str2, 1), Kind.Factory, java.util.Collections.emptyList());
                FactoryInstanceFactory observerFactory2 = new FactoryInstanceFactory(changeSetup2);
                module.indexPrimaryType(observerFactory2);
                new KoinDefinition(module, observerFactory2);
                return Unit.INSTANCE;
            case 1:
                Contact contact = ((Recipient) obj).getContact();
                // A recipient with no contact compares null with value, which gives true only if
                // value is also null. A contact with lookup key "a" checked against value "b"
                // gives false.
                return Boolean.valueOf(Intrinsics.areEqual(contact != null ? contact.getLookupKey() : str, str2));
            default:
                Contact contact2 = ((Recipient) obj).getContact();
                return Boolean.valueOf(Intrinsics.areEqual(contact2 != null ? contact2.getLookupKey() : str, str2));
        }
    }
}
