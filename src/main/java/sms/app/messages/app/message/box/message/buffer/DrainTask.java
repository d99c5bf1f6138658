/*
 * Immutable pair of a RetryingStream, wrapped in a Parent, and a Substream. These match the
 * arguments RetryingStream.drain takes.
 */
package sms.app.messages.app.message.box.message.buffer;

/**
 * Drains the parent's buffered writes into one substream.
 */
public final class DrainTask {
    public final Parent parent;
    public final Substream substream;

    /**
     * A new Parent is built here for each task.
     */
    public DrainTask(RetryingStream stream, Substream substream) {
        this.parent = new Parent(stream);
        this.substream = substream;
    }

    /** The retrying stream the substream belongs to. */
    public static final class Parent {
        public final RetryingStream stream;

        public Parent(RetryingStream stream) {
            this.stream = stream;
        }
    }
}
