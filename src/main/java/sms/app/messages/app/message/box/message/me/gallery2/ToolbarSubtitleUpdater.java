/*
 * Coroutine body, run on the main scope, that shows a message date as the pager toolbar's
 * subtitle. A non-null date is formatted with the activity's DateFormatter, and a null date sets
 * null text. Visibility then follows the text the view now holds, not the date. So a formatter
 * that returns blank text also hides the subtitle.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.binding.PagerToolbarBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import kotlin.ResultKt;

public final class ToolbarSubtitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MMSMediaActivity activity;
    public final Long date;

    public ToolbarSubtitleUpdater(MMSMediaActivity mMSMediaActivity, Long l, Continuation continuation) {
        super(2, continuation);
        this.activity = mMSMediaActivity;
        this.date = l;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToolbarSubtitleUpdater(this.activity, this.date, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToolbarSubtitleUpdater) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The binding is fetched again and checked before each of its three uses. Any of those
        // reads throws if the binding has not been initialized.
        PagerToolbarBinding pagerToolbarBinding = MMSMediaActivity.getBinding(this.activity);
        if (pagerToolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Long l = this.date;
        String string;
        if (l != null) {
            // The formatter is needed only when there is a date. With a null date, an uninjected
            // formatter is never touched and nothing throws.
            DateFormatter dateFormatter = this.activity.dateFormatter;
            if (dateFormatter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
                throw null;
            }
            string = dateFormatter.formatDate(l.longValue());
        } else {
            string = null;
        }
        pagerToolbarBinding.subtitleView.setText(string);
        PagerToolbarBinding pagerToolbarBinding2 = MMSMediaActivity.getBinding(this.activity);
        if (pagerToolbarBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View toolbarSubtitle = pagerToolbarBinding2.subtitleView;
        PagerToolbarBinding pagerToolbarBinding3 = MMSMediaActivity.getBinding(this.activity);
        if (pagerToolbarBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reading the text back from the view makes visibility match what setText stored. The
        // value 0 is View.VISIBLE and 8 is View.GONE, so null or whitespace-only text removes the
        // subtitle from the layout.
        CharSequence charSequence = pagerToolbarBinding3.subtitleView.getText();
        // Visible only while there is non-blank text
        toolbarSubtitle.setVisibility(!StringUtils.isBlank(charSequence) ? 0 : 8);
        return Unit.INSTANCE;
    }
}
