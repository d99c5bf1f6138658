/*
 * Begins binding an MMS part by asking the host activity's content resolver for the MIME type of
 * the part's URI. It then launches MediaBinder on the main dispatcher with that type, so all view
 * work runs on the main thread. create copies the captured part, host and holder into a fresh
 * instance for each coroutine, and invoke runs that instance's body directly.
 */
package sms.app.messages.app.message.box.message.me.media;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class MediaTypeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MmsPart part;
    public final MediaHost host;
    public final RecyclerView.ViewHolder holder;
    public MediaTypeLoader(MmsPart mmsPart, MediaHost mediaHost, RecyclerView.ViewHolder viewHolder, Continuation completion) {
        super(2, completion);
        this.part = mmsPart;
        this.host = mediaHost;
        this.holder = viewHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Uri uri = this.part.getUri();
        // getType can return null for a URI whose type the resolver does not know; MediaBinder
        // then treats an image row as a bitmap.
        String type = MediaHost.getActivity(this.host).getContentResolver().getType(uri);
        // MediaBinder is launched, not awaited, so this body returns before the row is filled.
        CoroutineLauncher.launch$default(Dispatchers.getMain(), null, new MediaBinder(this.holder, type, this.host, this.part, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MediaHost hostVar = this.host;
        RecyclerView.ViewHolder currentHolder = this.holder;
        // The first argument is ignored; only the completion differs from the current instance.
        return new MediaTypeLoader(this.part, hostVar, currentHolder, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((MediaTypeLoader) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
