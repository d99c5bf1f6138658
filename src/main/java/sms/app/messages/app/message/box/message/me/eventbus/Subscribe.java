/*
 * Marks subscriber methods; runtime retention lets reflection read the thread mode, stickiness and
 * priority, which default to the posting thread, non-sticky and 0.
 */
package sms.app.messages.app.message.box.message.me.eventbus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    public ThreadMode threadMode() default ThreadMode.POSTING;
    public boolean sticky() default false;
    public int priority() default 0;
}
