/*
 * One attempt's record: how many attempts came before it, the messages replayed into it, and the
 * closed flag RetryingStream.drain checks before each message.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.util.ArrayList;
import java.util.List;

/**
 * One attempt of a retrying stream; buffered writes are replayed into it when it is drained.
 */
public final class Substream {
    public final int previousAttempts;
    public final List<Object> replayed = new ArrayList<>();
    public boolean closed;

    public Substream(int previousAttempts) {
        this.previousAttempts = previousAttempts;
    }
}
