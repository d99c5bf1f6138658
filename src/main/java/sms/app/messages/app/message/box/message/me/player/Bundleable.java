package sms.app.messages.app.message.box.message.me.player;

/**
 * A player value that can be saved in a bundle.
 */
public interface Bundleable extends com.google.android.exoplayer2.Bundleable {
}
