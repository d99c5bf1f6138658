/*
 * Loads messages between two long bounds for the settings screen. invokeSuspend asks the settings
 * view model's repository for the messages between from and to and stores the resulting ArrayList
 * in the value field of the shared AdViewHolder target. The caller therefore reads the result from
 * that holder rather than from the return value, which is Unit on success.
 */
package sms.app.messages.app.message.box.message.me.settingtasks;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.state.AdViewHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdViewHolder target;
    public final SettingViewModel viewModel;
    public final long from;
    public final long to;

    public FetchSettingsCoroutine(AdViewHolder adViewHolder, SettingViewModel settingViewModel, long j, long j2, Continuation continuation2) {
        super(2, continuation2);
        this.target = adViewHolder;
        this.viewModel = settingViewModel;
        this.from = j;
        this.to = j2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each created instance keeps the same target holder, so results from every run land in
        // one shared object.
        return new FetchSettingsCoroutine(this.target, this.viewModel, this.from, this.to, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchSettingsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The bounds are passed to getMessagesBetween unchanged.
        ArrayList list = SettingViewModel.getRepository(this.viewModel).getMessagesBetween(this.from, this.to);
        // The previous contents of target.value are overwritten, not merged; the holder is the
        // only path by which the fetched list leaves this coroutine.
        this.target.value = list;
        return Unit.INSTANCE;
    }
}
