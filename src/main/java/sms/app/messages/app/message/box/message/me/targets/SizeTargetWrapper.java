/*
 * Adapts a Glide FutureTarget to SizeTarget. get blocks the calling thread until the load finishes
 * and turns the two checked exceptions into IllegalStateException.
 */
package sms.app.messages.app.message.box.message.me.targets;

import com.bumptech.glide.request.FutureTarget;
import java.util.concurrent.ExecutionException;

/**
 * Wraps a Glide future target of a given size so its result can be waited for without checked
 * exceptions.
 */
public final class SizeTargetWrapper implements SizeTarget {

    private final FutureTarget<?> target;

    public SizeTargetWrapper(FutureTarget<?> target) {
        this.target = target;
    }

    @Override
    public Object get() {
        try {
            return target.get();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, since catching InterruptedException clears it; code
            // higher up can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Interrupted while loading", e);
        } catch (ExecutionException e) {
            // Wraps the load's own cause, not the ExecutionException, so the real failure sits one
            // level down.
            throw new IllegalStateException("Load failed", e.getCause());
        }
    }
}
