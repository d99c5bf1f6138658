/*
 * Reloads contacts through the activity's ContactViewModel, then clears the activity's
 * syncing-in-contact-process flag through a static setter. The work runs inside a suspend lambda
 * body that has no suspension points. create binds a fresh instance to a continuation, and invoke
 * casts its two arguments to a scope and a continuation and runs the body at once. The body
 * returns Unit or throws.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ContactLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose view model is read and whose flag is reset; create passes it on to each
     * new instance.
     */
    public final HomeActivity activity;

    public ContactLoadCoroutine(HomeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        HomeActivity homeActivity = activity;
        ContactViewModel contactViewModel = homeActivity.contactViewModel;
        if (contactViewModel != null) {
            contactViewModel.loadContacts(homeActivity);
            // The flag is reset only after loadContacts returns, so if the view model is missing,
            // this branch is skipped and the flag keeps its value.
            HomeActivity.setSyncingInContactProcess(false);
            return Unit.INSTANCE;
        }
        // The Kotlin helper always throws UninitializedPropertyAccessException, so the throw null
        // after it only closes the branch for the Java compiler.
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        throw null;
    }
}
