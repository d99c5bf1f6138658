/*
 * A stateless singleton; posting through it enters the same per-thread queue and subscription
 * tables as any direct EventBus.getDefault() caller.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

/**
 * Short-named access to the default {@link EventBus}: {@link #Wja3o2vx62()} gives the bus and
 * {@link #R7N8DF4OVS(Object)} posts an event on it.
 */
public final class OooO0O0 {
    private static final OooO0O0 INSTANCE = new OooO0O0();

    private OooO0O0() {
    }

    public static OooO0O0 Wja3o2vx62() {
        return INSTANCE;
    }

    public void R7N8DF4OVS(Object event) {
        EventBus.getDefault().post(event);
    }
}
