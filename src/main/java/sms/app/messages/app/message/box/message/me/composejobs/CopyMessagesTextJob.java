/*
 * Copies the text of a list of messages to the clipboard as one string, run as a coroutine body.
 * invokeSuspend sorts the messages by date with SortComparator key 0. It takes the sole message's
 * text when there is exactly one, and otherwise builds a single string from all texts in that
 * order. The result goes to the clipboard helper with the view model's context. create and invoke
 * only rebuild the job with the same list and view model and start it.
 */
package sms.app.messages.app.message.box.message.me.composejobs;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.ads4.AppUtilsKt;
import sms.app.messages.app.message.box.message.me.collections.CollectionHelpers;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CopyMessagesTextJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List messages;
    public final ComposeMessageViewModel viewModel;


    public CopyMessagesTextJob(List list, ComposeMessageViewModel composeMessageViewModel, Continuation continuation) {
        super(2, continuation);
        this.messages = list;
        this.viewModel = composeMessageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CopyMessagesTextJob(this.messages, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CopyMessagesTextJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable iterable = (Iterable) this.messages;
        int index = 0;
        // Key 0 sorts by ascending getDate(), so dates 30, 10, 20 come out as 10, 20, 30.
        List<Message> sorted = CollectionUtils3.sortedWith(iterable, new SortComparator(0));
        String text;
        // A single message is taken as is, with no separator. An empty list skips this branch and
        // the loop, so an empty string reaches the clipboard.
        if (sorted.size() == 1) {
            text = ((Message) CollectionHelpers.single(sorted)).getText();
        } else {
            text = "";
            // messages are joined in date order, separated by a space
            for (Message message : sorted) {
                int nextIndex = index + 1;
                // Guards the running index against int overflow. The launcher call throws, so the
                // throw null is never reached.
                if (index < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }

                // The first message seeds text so that no leading space is added. For example,
                // texts a, b, c in date order give a, then a b, then a b c.
                if (index == 0) {
                    text = message.getText();
                } else {
                    // index is stepped back to read the previous message for the sender check. It
                    // is reset from nextIndex at the end of each pass, so the step back never
                    // carries into the next message.
                    index--;
                    if (sorted.get(index).compareSender(message)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(text);
                        builder.append(" ");
                        builder.append(message.getText());
                        text = builder.toString();
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(text);
                        builder.append(" ");
                        builder.append(message.getText());
                        text = builder.toString();
                    }
                }
                index = nextIndex;
            }
        }

        // The copy happens only after the whole string is built, using the context read through
        // the view model's static accessor.
        AppUtilsKt.copyToClipboard(ComposeMessageViewModel.getContext(this.viewModel), text);
        return Unit.INSTANCE;
    }
}
