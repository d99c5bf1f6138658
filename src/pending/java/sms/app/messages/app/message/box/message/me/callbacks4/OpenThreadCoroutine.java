/*
 * Coroutine body that opens a conversation for a phone address, looking up its thread first. If
 * the message repository knows a thread, SendDraftCoroutine is launched on the main scope to open
 * it. Otherwise the contact is fetched, a thread id is obtained from the Android Telephony
 * provider, and SendMessageCoroutine is launched instead. In both cases this block returns Unit
 * after the launch call.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.provider.Telephony;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.billing2.AppScopes;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.incoming.SwitchLambda;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.state.ThreadSelection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OpenThreadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final HomeActivity activity;

    public OpenThreadCoroutine(HomeActivity homeActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenThreadCoroutine(this.activity, this.address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenThreadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        ThreadSelection params = new ThreadSelection();
        HomeActivity homeActivity = this.activity;
        // A result of 0 means no thread is known. An address mapped to thread 57, for example,
        // goes to the else branch, which opens 57.
        params.threadId = homeActivity.getHomeViewModel().getMessageRepo().getThreadIdByAddress(this.address);
        // No known thread for this address: create one before opening
        if (params.threadId == 0) {
            Contact contact = homeActivity.getHomeViewModel().getMessageRepo().getContactByAddress(this.address);
            String phone = this.address;
            // The SwitchLambda shares the params object, whose threadId is still 0 on this path;
            // the new id travels separately in j.
            SwitchLambda sheetSend = new SwitchLambda(params, phone, 4, homeActivity);
            long j = 0;
            try {
                // getOrCreateThreadId returns the existing thread for the address or creates one.
                // Any exception is swallowed and leaves j at 0, which is then what
                // SendMessageCoroutine receives.
                j = Telephony.Threads.getOrCreateThreadId(homeActivity, phone);
            } catch (Exception unused) {
            }
            CoroutineLauncher.launch(AppScopes.getMainScope(), null, new SendMessageCoroutine(homeActivity, j, contact, sheetSend, null), 3);
        } else {
            CoroutineLauncher.launch(AppScopes.getMainScope(), null, new SendDraftCoroutine(homeActivity, params, null), 3);
        }
        return Unit.INSTANCE;
    }
}
