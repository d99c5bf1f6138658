/*
 * Function1 that filters a conversation list down to the blocked conversations and publishes the
 * result on the block view model's LiveData. Every kind, 13 or not, takes this path, so the target
 * must always be a BlockViewModel.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.presenter.block.viewmodel.BlockViewModel;

/**
 * Callbacks handed to observers and sync listeners, chosen by kind. Kind 13 receives a fresh
 * conversation list from a database query and keeps the blocked conversations for the
 * blocked-list view model.
 */
public final class ObserverCallback implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ObserverCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
            default: {
                BlockViewModel viewModel = (BlockViewModel) this.target;
                ArrayList<Conversation> blocked = new ArrayList<>();
                // A null list publishes an empty list, so observers clear their rows instead of
                // keeping old ones.
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        Conversation conversation = (Conversation) item;
                        // Order is kept: [A blocked, B not, C blocked] gives [A, C].
                        if (conversation.getBlocked()) {
                            blocked.add(conversation);
                        }
                    }
                }
                // LiveData.setValue must run on the main thread, so this callback has to be
                // invoked there.
                viewModel.getUpdatedConversations().setValue(blocked);
                return Unit.INSTANCE;
            }
        }
    }
}
