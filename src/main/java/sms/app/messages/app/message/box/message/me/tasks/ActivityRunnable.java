/*
 * A Runnable that carries a target, a text snapshot and a kind. When it runs, it calls the search
 * screen's static runSearch with that target and the captured text.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

/**
 * A delayed step posted by a text watcher with the text it saw. Kind 5 runs the search screen's
 * query once typing has paused; the search itself skips texts that are no longer in the field.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final CharSequence text;
    public final int kind;

    public ActivityRunnable(Object target, CharSequence text, int kind) {
        this.target = target;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 5 falls through to default, so every kind runs the search.
            case 5:
            default:
                // The target must be a SearchActivity, or the cast throws ClassCastException.
                SearchActivity.runSearch((SearchActivity) this.target, this.text);
                break;
        }
    }
}
