/*
 * Maps a language string to a background job for one conversation. invoke takes the string, picks
 * a job class by the action code fixed at construction, and launches it on the IO dispatcher
 * through CoroutineLauncher. Each job receives the language, conversation and repository, and
 * invoke always returns Unit.
 */
package sms.app.messages.app.message.box.message.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.AsyncHelper;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;

public final class ConversationActionDispatcher implements Function1 {

    /**
     * Selects the job: 0 runs MessageCategoryDetector, 1 runs ConversationClassifier, and any
     * other value runs OtpCodeClassifier.
     */
    public final int action;

    public final Conversation conversation;

    public final SmsSyncRepository repository;

    public ConversationActionDispatcher(Conversation conversation, SmsSyncRepository repository, int action) {
        this.action = action;
        this.conversation = conversation;
        this.repository = repository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SmsSyncRepository repository = this.repository;
        Conversation conversation = this.conversation;
        String language = (String) obj;
        // Each action launches a different background job for the conversation
        switch (this.action) {
            case 0:
                CoroutineLauncher.launch(AsyncHelper.getIO(), null, new MessageCategoryDetector(language, conversation, repository, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineLauncher.launch(AsyncHelper.getIO(), null, new ConversationClassifier(language, conversation, repository, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncher.launch(AsyncHelper.getIO(), null, new OtpCodeClassifier(language, conversation, repository, null), 3);
                return Unit.INSTANCE;
        }
    }
}
