/*
 * Keeps the context holder it is given and returns it through the getter; StateMarkerB is
 * implemented with no members declared here.
 */
package sms.app.messages.app.message.box.message.me.appupdate;

/**
 * The app-update component that {@link ManagerBuilder} builds around the context it was given.
 */
public final class AppUpdateBuilder implements StateMarkerB {

    private final ContextHolder contextHolder;

    public AppUpdateBuilder(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    public final ContextHolder getContextHolder() {
        return contextHolder;
    }
}
