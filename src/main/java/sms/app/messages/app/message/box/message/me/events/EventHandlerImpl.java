/*
 * Adapts BoxSnapshot to EventHandler: each event is forwarded unchanged to the snapshot's
 * dispatch, with no filtering or thread switching of its own.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.me.snapshot.BoxSnapshot;

/**
 * Hands every event to its dispatcher.
 */
public final class EventHandlerImpl implements EventHandler {
    private final BoxSnapshot dispatcher;

    public EventHandlerImpl(BoxSnapshot dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onEvent(Object event) {
        dispatcher.dispatch(event);
    }
}
