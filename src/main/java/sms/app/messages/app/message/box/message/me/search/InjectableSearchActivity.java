/*
 * Base class for the search screen that registers a ComponentFactory2 as a context-available
 * listener and, when inject runs, passes this activity to injectSearchActivity on the component
 * returned by get(). The injected flag makes every later inject call return at once.
 */
package sms.app.messages.app.message.box.message.me.search;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.activitycore.ComponentFactory2;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public abstract class InjectableSearchActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableSearchActivity() {
        addOnContextAvailableListener(new ComponentFactory2(this, 15));
    }

    // Injects the activity's dependencies only once
    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // get() must return an ActivityComponentImpl and this must be a SearchActivity, or a cast
        // throws ClassCastException.
        SearchComponent searchComponent = (SearchComponent) get();
        ((ActivityComponentImpl) searchComponent).injectSearchActivity((SearchActivity) this);
    }
}
