/*
 * Holder of three callback interfaces that plug into AndroidX ActivityResultCallback with an
 * untyped result. Implementations must cast the result to the type the launched contract produces.
 */
package sms.app.messages.app.message.box.message.me;

/**
 * View binding of the home screen, and the activity-result callback types its screens register.
 */
public final class HomeBinding {

    /** Receives the result of a launched activity request (an ActivityResult, a permission map...). */
    public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
        @Override
        void onActivityResult(Object result);
    }

    /** Same contract as {@link ActivityResultCallback}, for handlers shared by several screens. */
    public interface ActivityResultHandler extends androidx.activity.result.ActivityResultCallback<Object> {
        @Override
        void onActivityResult(Object result);
    }

    /** A result callback written against onResult; the AndroidX delivery is passed straight to it. */
    public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
        /**
         * The only abstract method, so a lambda can implement the interface; onActivityResult
         * forwards each result to it unchanged.
         */
        void onResult(Object result);

        @Override
        default void onActivityResult(Object result) {
            onResult(result);
        }
    }
}
