/*
 * A function reference to BufferedChannelKt.createSegment with arity 2, shared through the
 * singleton CREATOR. invoke takes a segment id and the previous segment and returns a new
 * ChannelSegment that links to that segment and to its channel.
 */
package sms.app.messages.app.message.box.message.me.channels;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    public static final SegmentCreator CREATOR = new SegmentCreator(2, BufferedChannelKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object id, Object previous) {
        // The id may be any Number and is narrowed to long. previous must not be null, because its
        // channel is read.
        long longValue = ((Number) id).longValue();
        ChannelSegment channelSegment = (ChannelSegment) previous;
        // forces BufferedChannelKt's static initialization
        int i = BufferedChannelKt.SEGMENT_SIZE;
        return new ChannelSegment(longValue, channelSegment, channelSegment.getChannel(), 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
