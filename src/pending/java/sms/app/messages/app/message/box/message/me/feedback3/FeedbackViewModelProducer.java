/*
 * Produces the feedback screen's FeedbackViewModel through Koin when invoked. It reads the host's
 * ViewModelStore and default creation extras, then takes the injection scope the host offers or
 * falls back to Koin's root scope. It then builds a ViewModelProvider with a scoped factory for
 * that class. ViewModelProvider keys instances by class within the store, so repeated calls for
 * the same host return the instance already held there.
 */
package sms.app.messages.app.message.box.message.me.feedback3;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.ScopeViewModel;

import sms.app.messages.app.message.box.message.me.callbacks6.FeedbackHost;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.component.ScopeComponent;
import sms.app.messages.app.message.box.message.me.context.InjectionContext;
import sms.app.messages.app.message.box.message.me.factory.ScopedViewModelFactory;
import sms.app.messages.app.message.box.message.me.injection.InjectionScope;
import sms.app.messages.app.message.box.message.me.reflect.ClassRef;
import sms.app.messages.app.message.box.message.me.runtime.RuntimeUtils;
import sms.app.messages.app.message.box.message.me.state.ClassReflection;
import sms.app.messages.app.message.box.message.me.state.LambdaBase;

public final class FeedbackViewModelProducer extends LambdaBase implements Function0 {
    /**
     * The host's store, extras and scope are read on each invoke, not when the producer is built.
     */
    public final FeedbackHost $ownerProducer;

    public FeedbackViewModelProducer(FeedbackHost feedbackHost) {
        super(0);
        this.$ownerProducer = feedbackHost;
    }

    @Override
    public final Object invoke() {
        FeedbackHost owner = this.$ownerProducer;
        // The store sets the view model's lifetime: the view model lives as long as the host's
        // store keeps it.
        ViewModelStore viewModelStore = owner.getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = owner.getDefaultViewModelCreationExtras();
        NullChecks.checkExpressionNotNull(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
        // A scoped owner supplies its own scope; otherwise the root scope is used
        InjectionScope scope;
        if ((Object) owner instanceof ScopeViewModel) {
            scope = ((ScopeViewModel) (Object) owner).getScope();
        } else {
            boolean isScopeComponent = owner instanceof ScopeComponent;
            InjectionContext context = InjectionContext.INSTANCE;
            // A scope component supplies its own scope; otherwise the root scope is resolved.
            if (isScopeComponent) {
                ScopeComponent component = (ScopeComponent) owner;
                scope = component.getScope();
            } else {
                scope = context.getKoin().getScopeRegistry().getRootScope();
            }
        }
        // The view model class is wrapped as a class reference for the factory, then turned back
        // into a Java class for the provider's lookup key.
        ClassRef vmClass = ClassReflection.createKotlinClass(FeedbackViewModel.class);
        NullChecks.checkNotNull(viewModelStore);
        NullChecks.checkParameterNotNull(vmClass, "vmClass");
        // Both the class reference and the chosen scope must be non-null before the factory is
        // built.
        NullChecks.checkParameterNotNull(scope, "scope");
        Class javaClass = RuntimeUtils.getJavaClass(vmClass);
        ScopedViewModelFactory factory = new ScopedViewModelFactory(vmClass, scope, null, null);
        // get creates the view model through the factory only when the store holds none for this
        // class. Otherwise it returns the stored instance.
        return new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(javaClass);
    }
}
