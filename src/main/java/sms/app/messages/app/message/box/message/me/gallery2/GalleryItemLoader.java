/*
 * Coroutine body that takes a pager position in the media activity and looks up the date of the
 * message owning that media part. It then launches ToolbarSubtitleUpdater on the main scope with
 * that date. The lookup through the gallery view model runs in the launching scope, and only the
 * subtitle change moves to the main scope. A position outside the current part list does nothing.
 */
package sms.app.messages.app.message.box.message.me.gallery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.billing2.ScopeProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.gallery.viewmodel.GalleryViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class GalleryItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $position;
    public final MMSMediaActivity activity;

    public GalleryItemLoader(int position, MMSMediaActivity mMSMediaActivity, Continuation continuation) {
        super(2, continuation);
        this.$position = position;
        this.activity = mMSMediaActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GalleryItemLoader(this.$position, this.activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GalleryItemLoader) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The bounds check uses the current part list. With 3 parts, positions 0 to 2 proceed,
        // while -1 or 3 return Unit without launching anything.
        int n = this.$position;
        if (n >= 0 && n < MMSMediaActivity.getMediaParts(this.activity).size()) {
            GalleryViewModel galleryViewModel = this.activity.galleryViewModel;
            // Throws a named exception if the view model property was never injected.
            if (galleryViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("galleryViewModel");
                throw null;
            }
            // The date can be null. ToolbarSubtitleUpdater then sets null text, which hides the
            // subtitle.
            Long l = galleryViewModel.getMessageDate(((MmsPart) MMSMediaActivity.getMediaParts(this.activity).get(n)).getMessageId());
            CoroutineLauncher.launch(ScopeProvider.getMainScope(), null, new ToolbarSubtitleUpdater(this.activity, l, null), 3);
        }
        return Unit.INSTANCE;
    }
}
