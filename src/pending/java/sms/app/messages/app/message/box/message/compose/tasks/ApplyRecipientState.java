/*
 * Replaces the activity's pending entries with the given list. It then starts
 * RecipientSetupCoroutine on the TaskDispatchers main dispatcher, handing it the id, three flags
 * and extras. The entries are written before the launch, so the follow-up coroutine can read the
 * new list. It runs once per launch without suspending.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.results.ResultChecks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.billing2.TaskDispatchers;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ApplyRecipientState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeActivity activity;
    /**
     * Only the elements of this list are copied into the activity's pending list; the activity
     * does not keep this list object.
     */
    public final ArrayList entries;
    public final long id;
    public final boolean primaryFlag;
    public final boolean tertiaryFlag;
    public final boolean secondaryFlag;
    public final List extras;

    /**
     * Parameters take secondaryFlag before tertiaryFlag, the reverse of the field declarations,
     * and create keeps that order.
     */
    public ApplyRecipientState(ComposeActivity composeActivity, ArrayList arrayList, long id, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = composeActivity;
        this.entries = arrayList;
        this.id = id;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.extras = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyRecipientState(this.activity, this.entries, this.id, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, this.extras, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyRecipientState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the activity is touched.
        ResultChecks.throwOnFailure(obj);
        ComposeActivity activity = this.activity;
        // Clear then addAll replaces the pending entries rather than appending to them.
        ComposeActivity.getPendingEntries(activity).clear();
        ComposeActivity.getPendingEntries(activity).addAll(this.entries);
        // The follow-up coroutine takes extras before tertiaryFlag, unlike this constructor, so
        // the order here must match that signature.
        CoroutineLauncher.launch(TaskDispatchers.mainDispatcher(), null, new RecipientSetupCoroutine(activity, this.id, this.primaryFlag, this.secondaryFlag, this.extras, this.tertiaryFlag, null), 3);
        return Unit.INSTANCE;
    }
}
