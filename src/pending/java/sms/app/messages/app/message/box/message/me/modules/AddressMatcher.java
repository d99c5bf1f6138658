package sms.app.messages.app.message.box.message.me.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.api.FeedbackApi;
import sms.app.messages.app.message.box.message.me.beans.ChangeSetup;
import sms.app.messages.app.message.box.message.me.beans.DefinitionBinding;
import sms.app.messages.app.message.box.message.me.beans.DefinitionKind;
import sms.app.messages.app.message.box.message.me.callbacks.CallActionFunction;
import sms.app.messages.app.message.box.message.me.config.ConfigOptions;
import sms.app.messages.app.message.box.message.me.factories.ObserverFactory;
import sms.app.messages.app.message.box.message.me.intrinsics.Intrinsics;
import sms.app.messages.app.message.box.message.me.lambdas.ActionLambda;
import sms.app.messages.app.message.box.message.me.network.ApiClient;
import sms.app.messages.app.message.box.message.me.providers.SerializerProvider;
import sms.app.messages.app.message.box.message.me.state.ClassRefFactory;

// Several lambdas in one class: variant 0 fills the feedback module, the others match a recipient's lookup key.
public final class AddressMatcher implements Function1 {
    /**
     * Picks the branch in invoke: 0 configures a module, any other value compares lookup keys.
     */
    public final int variant;
    public final String value;

    public AddressMatcher(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    /**
     * The argument type depends on variant: ConfigOptions for 0, Recipient otherwise. Any other
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = null;
        int i = this.variant;
        String str2 = this.value;
        switch (i) {
            case 0:
                ConfigOptions module = (ConfigOptions) obj;
                // Only this branch checks the stored value for null, because here it becomes the
                // base URL passed to the FeedbackApi definition.
                Intrinsics.checkNotNullParameter(str2, "$baseUrl");
                Intrinsics.checkNotNullParameter(module, "$this$module");
                // ApiClient is registered before FeedbackApi, and both use DefinitionKind.Factory.
                ActionLambda actionLambda = new ActionLambda(1);
                ChangeSetup changeSetup = new ChangeSetup(SerializerProvider.provide(), ClassRefFactory.forClass(ApiClient.class), actionLambda, DefinitionKind.Factory);
                ObserverFactory observerFactory = new ObserverFactory(changeSetup);
                module.register(observerFactory);
                // The DefinitionBinding objects are not kept.
                new DefinitionBinding(module, observerFactory);
                ChangeSetup changeSetup2 = new ChangeSetup(SerializerProvider.provide(), ClassRefFactory.forClass(FeedbackApi.class), new CallActionFunction(str2, 1), DefinitionKind.Factory);
                ObserverFactory observerFactory2 = new ObserverFactory(changeSetup2);
                module.register(observerFactory2);
                new DefinitionBinding(module, observerFactory2);
                return Unit.INSTANCE;
            case 1:
                // A recipient with no contact compares null against the value instead of throwing.
                Contact contact = ((Recipient) obj).getContact();
                return Boolean.valueOf(Intrinsics.areEqual(contact != null ? contact.getLookupKey() : str, str2));
            // Behaves the same as variant 1.
            default:
                Contact contact2 = ((Recipient) obj).getContact();
                return Boolean.valueOf(Intrinsics.areEqual(contact2 != null ? contact2.getLookupKey() : str, str2));
        }
    }
}
