/*
 * Refreshes contacts through the activity's contact view model and then clears HomeActivity's
 * static contact-syncing flag. create rebuilds the lambda around the same activity for a new
 * continuation, and invoke runs invokeSuspend immediately, which completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.contact.viewmodel.ContactViewModel;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ContactRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public ContactRefreshCoroutine(HomeActivity activityHome, Continuation continuation) {
        super(2, continuation);
        this.activity = activityHome;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContactRefreshCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ContactRefreshCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // contactViewModel is a late-initialized field. If it has not been assigned yet, the
        // method throws an uninitialized-property exception rather than skipping the refresh, so
        // this must only be launched after the activity sets it.
        ContactViewModel contactViewModel = this.activity.contactViewModel;
        if (contactViewModel != null) {
            HomeActivity homeActivity = this.activity;
            contactViewModel.refreshContacts(homeActivity);
            // The flag is cleared only after refreshContacts returns normally. If the refresh
            // throws, the flag stays set.
            HomeActivity.setSyncingInContactProcess(false);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contactViewModel");
        // Never reached, since the call above always throws. It lets the method end without a
        // return value.
        throw null;
    }
}
