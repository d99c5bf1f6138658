package sms.app.messages.app.message.box.message.me.o0Oo0OO0;

import java.util.Map;

/**
 * Entry point of a view model component: the map from view model class name to its provider.
 */
public interface o000000O {
    Map HISPj7KHQ7();
}
