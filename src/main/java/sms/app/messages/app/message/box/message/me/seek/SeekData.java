/*
 * Immutable pair of a sample rate and a sample count, both public final fields set once by the
 * constructor.
 */
package sms.app.messages.app.message.box.message.me.seek;

/**
 * Seek table of evenly spaced samples: the sample rate and the number of samples.
 */
public final class SeekData {

    public final long rate;
    public final long count;

    public SeekData(long rate, long count) {
        this.rate = rate;
        this.count = count;
    }
}
