/*
 * A coroutine body that parses a defaults XML resource into a key-value map and installs it as the
 * fallback map that AdConfig.getDefault reads. create builds a fresh instance bound to the same
 * context and resource id. invoke creates that instance and runs it at once. invokeSuspend does
 * all the work in one pass and never suspends, then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.config4;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadDefaultsFromXml extends SuspendLambda implements Function2 {
    public final Context $context;
    public final int $xmlResId;

    public LoadDefaultsFromXml(Context context, int xmlResId, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.$context = context;
        this.$xmlResId = xmlResId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDefaultsFromXml(this.$context, this.$xmlResId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadDefaultsFromXml) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked for failure before any parsing starts.
        ResultUtils.throwOnFailure(obj);
        int i = RemoteConfig.INITIAL_STATE;
        ConversationInfoCompanion.ensureInitialized();
        Context context = this.$context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Firebase's parser reads the key and value pairs from the given XML resource id.
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml(context, this.$xmlResId);
        Intrinsics.checkNotNullExpressionValue(defaultsFromXml, "getDefaultsFromXml(...)");
        // This replaces any earlier defaults map wholesale, so keys found only in an older map
        // stop resolving.
        AdConfig.setDefaults(defaultsFromXml);
        return Unit.INSTANCE;
    }
}
