/*
 * Base activity for the schedule screen that runs dependency injection through the generated
 * component. The constructor registers a context-available listener. injectOnce uses a flag so
 * that injectScheduleActivity runs on the first call only.
 */
package sms.app.messages.app.message.box.message.me.schedule2;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.factory.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity;

/**
 * Base of {@link ScheduleActivity} that injects its dependencies only once.
 */
public abstract class InjectableScheduleActivity extends MessageBaseActivity {

    private boolean injected = false;

    public InjectableScheduleActivity() {
        super();
        addOnContextAvailableListener(new ComponentFactory2(this, 14));
    }

    @Override
    public final void injectOnce() {
        // Because of the cast to ScheduleActivity, only that subclass can inject. The flag is set
        // before injecting, so any repeat call skips the work.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) ((ScheduleComponent) generatedComponent())).injectScheduleActivity(
                    (ScheduleActivity) this);
        }
    }
}
