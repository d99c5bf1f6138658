/*
 * Captures an activity and a list so that one of three HomeActivity list handlers can run later
 * through Kotlin's Function0. invoke returns the handler's result unchanged. Index 0 shows the
 * items, 1 updates them, and any other value sets them.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import java.util.List;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** Function0 that passes a list to one of HomeActivity's handlers, chosen by index. */
public final class HomeListFunction implements Function0 {
    public final int index;
    public final HomeActivity activity;
    /**
     * The constructor stores the reference it is given. The list is read only when invoke runs,
     * not at construction.
     */
    public final List items;

    public HomeListFunction(HomeActivity activity, List items, int index) {
        this.index = index;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        List list = this.items;
        HomeActivity a = this.activity;
        switch (i) {
            case 0:
                return HomeActivity.showListItems(a, list);
            case 1:
                return HomeActivity.updateListItems(a, list);
            default:
                return HomeActivity.setListItems(a, list);
        }
    }
}
