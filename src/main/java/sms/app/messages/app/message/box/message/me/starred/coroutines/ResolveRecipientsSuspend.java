/*
 * Coroutine body that adds recipients to each starred message in a list and then hands the list on
 * for publishing. Recipients come from the view model's recipient repository, one lookup per
 * message. The live-data update is left to a separately launched LoadStarredMessagesSuspend on the
 * dispatcher from Dispatchers.getMain(). invoke and create follow the usual pattern: a new
 * instance per call, run straight away with Unit.
 */
package sms.app.messages.app.message.box.message.me.starred.coroutines;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.starred.viewmodel.StarredMessagesViewModel;

public final class ResolveRecipientsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List starredList;

    public final StarredMessagesViewModel viewModel;

    public ResolveRecipientsSuspend(List list, StarredMessagesViewModel starredMessagesViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.starredList = list;
        this.viewModel = starredMessagesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ResolveRecipientsSuspend(this.starredList, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveRecipientsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Fills in each message's recipients, then hands the list over to be published.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The output holds the same Starred objects in the same order. Recipients are added in
        // place, so the input list sees them too. An empty input still publishes an empty list.
        ArrayList arrayList = new ArrayList();
        for (Object item : this.starredList) {
            Starred starred = (Starred) item;
            ArrayList recipients = StarredMessagesViewModel.getRecipientRepository(this.viewModel).loadRecipients(starred.getRecipientIds());
            // addAll appends, so any recipients already in the message's list are kept alongside
            // the loaded ones.
            starred.getRecipientList().addAll(recipients);
            arrayList.add(starred);
        }
        // The list is published by a launched coroutine rather than a direct call, and this body
        // returns without waiting for it.
        CoroutineLauncher.launch(Dispatchers.getMain(), null, new LoadStarredMessagesSuspend(this.viewModel, arrayList, (Continuation) null), 3);
        return Unit.INSTANCE;
    }
}
