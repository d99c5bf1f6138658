package sms.app.messages.app.message.box.message.me.o0Oo0OO;

/**
 * Entry point of a retained component that builds activity components.
 */
public interface BsUTWEAMAI {
    /** A new activity component builder. */
    Object HISPj7KHQ7();
}
