/*
 * Carries the suspended state of SettingViewModel.loadSettings between resumptions. When resumed,
 * invokeSuspend records the incoming result in result2, sets the sign bit of label and calls
 * loadSettings again with itself as the continuation, passing 0 as the first argument.
 */
package sms.app.messages.app.message.box.message.me.settingtasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel.SettingViewModel;
import sms.app.messages.app.message.box.message.me.state.AdViewHolder;

public final class LoadSettingContinuation extends ContinuationImpl {
    public int label;
    public AdViewHolder result;
    public Object result2;
    public final SettingViewModel viewModel;

    public LoadSettingContinuation(SettingViewModel settingViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = settingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed result and flag the continuation before re-entering the suspend call
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSettings(0, this);
    }
}
