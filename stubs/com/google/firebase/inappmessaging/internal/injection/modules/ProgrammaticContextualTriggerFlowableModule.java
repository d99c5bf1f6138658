/** Stand-in for Firebase In-App Messaging's programmatic trigger module (not served here): forwards triggers to the subscriber. */
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;

import sms.app.messages.app.message.box.message.me.triggers.TriggerEvent;

public final class ProgrammaticContextualTriggerFlowableModule {
    private final ProgramaticContextualTriggers triggers;

    public ProgrammaticContextualTriggerFlowableModule(ProgramaticContextualTriggers triggers) {
        this.triggers = triggers;
    }

    /** Subscribes the emitter: every programmatic trigger is emitted to it. */
    public static void HISPj7KHQ7(ProgrammaticContextualTriggerFlowableModule module, TriggerEvent emitter) {
        module.triggers.setListener(emitter::emit);
    }
}
