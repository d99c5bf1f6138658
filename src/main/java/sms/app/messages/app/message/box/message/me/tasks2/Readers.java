/*
 * Lets code that cannot throw checked exceptions, such as lambdas in posted tasks, close a reader.
 * An IOException is wrapped, so it stays available as the cause.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reader helpers for posted tasks.
 */
final class Readers {

    private Readers() {
    }

    /** Closes the reader; a failure to close is rethrown unchecked. */
    static void closeUnchecked(BufferedReader reader) {
        try {
            reader.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
