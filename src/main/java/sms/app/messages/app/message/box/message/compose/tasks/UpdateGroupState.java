/*
 * Asks the compose activity to request recipients, passing a RecipientsResultCallback built from
 * this coroutine's request flag, id, three other flags and extras list. The coroutine only
 * forwards these values: it stores them as given and copies them into each instance create makes.
 * It then finishes in one call without suspending.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class UpdateGroupState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    public final boolean requestFlag;
    public final long id;
    public final boolean primaryFlag;
    public final boolean tertiaryFlag;
    public final boolean secondaryFlag;
    public final List extras;

    /**
     * The constructor takes secondaryFlag before tertiaryFlag, while the fields are declared the
     * other way round, so callers must follow the parameter order.
     */
    public UpdateGroupState(ComposeActivity composeActivity, boolean requestFlag, long id, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.requestFlag = requestFlag;
        this.id = id;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.extras = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fields are passed back in constructor order, so each flag stays in its own slot across
        // create.
        return new UpdateGroupState(this.activity, this.requestFlag, this.id, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.extras, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateGroupState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        // The callback takes requestFlag first and the activity second, unlike this constructor,
        // so the arguments are reordered here.
        ComposeActivity.requestRecipients(activity, new RecipientsResultCallback(this.requestFlag, activity, this.id, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.extras));
        return Unit.INSTANCE;
    }
}
