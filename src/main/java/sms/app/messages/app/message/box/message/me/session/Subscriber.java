/*
 * Pairs a page with a view that is held weakly, so a session never keeps its view alive.
 */
package sms.app.messages.app.message.box.message.me.session;

import android.view.View;

import java.lang.ref.WeakReference;

import sms.app.messages.app.message.box.message.me.page.WebPage;

/**
 * A tracked session: the view it watches and the page its state goes to.
 */
public final class Subscriber {
    private final WebPage page;
    private final WeakReference<View> view;

    public Subscriber(WebPage page, View view) {
        this.page = page;
        this.view = new WeakReference<>(view);
    }

    public final WebPage getPage() {
        return page;
    }

    public final View getView() {
        // Returns null once the view has been garbage-collected, so callers must check the result.
        return view.get();
    }
}
