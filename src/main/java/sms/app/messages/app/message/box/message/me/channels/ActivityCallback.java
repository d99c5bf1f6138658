/*
 * Runs one of several three-argument callbacks, picked by the kind fixed at construction, with
 * target as the receiver that each branch casts to its own type. Kinds 0 and 1 only bundle the
 * arguments into new SwitchFunction3 or BoundCallback objects. Kind 2 cancels a ChannelWaiter.
 * Kind 3 loads a URL into an ImageView with Glide. Kinds 4, 5 and every other value pass a
 * Message, a Long and a Boolean to the bubble, reply or compose activity's handleMessage. Kind and
 * target must match, or the casts throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.channels;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.attachments.SwitchFunction3;
import sms.app.messages.app.message.box.message.me.billing2.ImageLoadListener;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.coroutines.CoroutineContext;
import sms.app.messages.app.message.box.message.me.action.ActionCallback;
import sms.app.messages.app.message.box.message.me.state.ThreadQueryState;
import sms.app.messages.app.message.box.message.me.waiters.ChannelWaiter;
import sms.app.messages.app.message.box.message.me.waiters.ChannelSelect;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ActivityCallback implements Function3 {
    /**
     * Chooses the branch in invoke. Any value other than 0 to 5, including negatives, goes to the
     * compose branch.
     */
    public final int kind;
    /**
     * Its runtime type must suit kind, for example an Activity for kind 3.
     */
    public final Object target;

    public ActivityCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3) {
        switch (this.kind) {
            case 0:
                ThreadQueryState channel = (ThreadQueryState) this.target;
                // Builds the result from the third argument, the constant 2, the channel and the
                // first argument cast to ActionCallback. The second argument is not read.
                return new SwitchFunction3(a3, 2, channel, (ActionCallback) a1);
            case 1:
                ChannelSelect channelSelect = (ChannelSelect) this.target;
                // forces ChannelSelect's static initialization
                int selectInit = ChannelSelect.CLASS_INIT;
                // Only the second argument is kept. The first and third are not used here.
                return new BoundCallback(1, channelSelect, a2);
            case 2:
                ChannelWaiter channelWaiter = (ChannelWaiter) this.target;
                Throwable th = (Throwable) a1;
                CoroutineContext coroutineContext = (CoroutineContext) a3;
                // forces ChannelWaiter's static initialization
                int waiterInit = ChannelWaiter.CLASS_INIT;
                // Runs the waiter's cancellation and returns Unit, whatever throwable or context
                // was passed.
                channelWaiter.onCancellation();
                return Unit.INSTANCE;
            case 3:
                Context context = (Activity) this.target;
                ImageView imageView = (ImageView) a1;
                String str = (String) a2;
                int intValue = ((Integer) a3).intValue();
                // A null activity, view or URL throws here, before the view is changed or any load
                // starts.
                Intrinsics.checkNotNullParameter(context, "$this_callPaywall");
                Intrinsics.checkNotNullParameter(imageView, "imageView");
                Intrinsics.checkNotNullParameter(str, "url");
                // The scale type is set before the type check, so a type value that matches
                // neither resource still changes the view but loads nothing.
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int integer = context.getResources().getInteger(R.integer.SLIDER_TYPE_GIF);
                DiskCacheStrategy imageCacheStrategy = DiskCacheStrategy.AUTOMATIC;
                // The type is compared with integer resources. A GIF loads through asGif, and a
                // still image adds an ImageLoadListener. Both use AUTOMATIC disk caching and keep
                // the memory cache on.
                if (intValue == integer) {
                    ((RequestBuilder) Glide.with(imageView.getContext()).asGif().load(str).apply(new RequestOptions().diskCacheStrategy(imageCacheStrategy)).skipMemoryCache(false)).into(imageView);
                } else if (intValue == context.getResources().getInteger(R.integer.SLIDER_TYPE_IMAGE)) {
                    ((RequestBuilder) Glide.with(imageView.getContext()).load(str).apply(new RequestOptions().diskCacheStrategy(imageCacheStrategy)).skipMemoryCache(false)).listener(new ImageLoadListener()).into(imageView);
                }
                return Unit.INSTANCE;
            case 4:
                return MessagesBubbleActivity.handleMessage((MessagesBubbleActivity) this.target, (Message) a1, (Long) a2, (Boolean) a3);
            case 5:
                return MessagesReplyActivity.handleMessage((MessagesReplyActivity) this.target, (Message) a1, (Long) a2, (Boolean) a3);
            default:
                // Reached for kind 6 and for any kind outside 0 to 5.
                return ComposeActivity.handleMessage((ComposeActivity) this.target, (Message) a1, (Long) a2, (Boolean) a3);
        }
    }
}
