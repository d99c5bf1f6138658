package sms.app.messages.app.message.box.message.me.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Coroutine body launched when a new auto-delete age is chosen: runs the settings screen's
 * MmsSizeCoroutine step, which warns how many messages that age would remove.
 */
public final class MmsSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int sizeType;
    private final SettingsActivity activity;
    private int label;

    public MmsSizeCoroutine(int sizeType, Continuation completion, SettingsActivity activity) {
        super(2, completion);
        this.sizeType = sizeType;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MmsSizeCoroutine(this.sizeType, completion, this.activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MmsSizeCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object step = MmsSizeCoroutineKt.MmsSizeCoroutine(this.activity, this.sizeType, this);
                if (step == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return step;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
