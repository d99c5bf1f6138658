package sms.app.messages.app.message.box.message.me.o0Oo0O0;

import sms.app.messages.app.message.box.message.me.o0Oo0OO0.o00000O0;

/**
 * Entry point of a retained component that gives its retained lifecycle.
 */
public interface SJowARcXwM {
    o00000O0 Wja3o2vx62();
}
