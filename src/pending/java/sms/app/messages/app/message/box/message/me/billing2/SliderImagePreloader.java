/*
 * Coroutine body that warms Glide's cache for the paywall slider images. It makes sure remote
 * config is loaded and reads the paywall_slider_data string. It parses that string as JSON holding
 * a type and a slider_data list, and for type gif or image it asks Glide to preload each entry's
 * asset. create makes a new instance carrying the same activity, and invoke runs that instance at
 * once. The body never suspends and returns Unit, and any failure propagates out of invokeSuspend
 * unchanged.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selrabex.common.utilities.subscription.slider.SliderData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.base_module.utils.Base_commonKt$preloadSliderImage$1$arraySliderData$1;
import sms.app.messages.app.message.box.message.me.glide.RequestBuilder;
import sms.app.messages.app.message.box.message.me.engine.DiskCacheStrategy;
import sms.app.messages.app.message.box.message.me.request.RequestOptions;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuations.Continuation;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutine.CoroutineScope;
import sms.app.messages.app.message.box.message.me.remoteconfig.RemoteConfigStore;
import sms.app.messages.app.message.box.message.me.configloader.RemoteConfigLoader;
import kotlin.jvm.internal.Intrinsics;

// Preloads the images of the paywall slider data
public final class SliderImagePreloader extends SuspendLambda implements Function2 {
    /**
     * Only its application context reaches Glide, so the preloads are not tied to this activity's
     * lifecycle.
     */
    public final Activity activity;

    public SliderImagePreloader(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SliderImagePreloader(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation or the casts throw; Unit
        // serves as the starting result.
        return ((SliderImagePreloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure, it is thrown here before any work.
            ResultKt.throwOnFailure(obj);
            // Reading the field initializes the config store class before the load and the read
            // below.
            int i = RemoteConfigStore.initFlag;
            RemoteConfigLoader.ensureLoaded();
            String sliderData = RemoteConfigStore.getFirebaseConfigString("paywall_slider_data");
            // An empty config string means there is no slider data, and nothing is preloaded.
            if (sliderData.length() > 0) {
                JSONObject jSONObject = new JSONObject(sliderData);
                // Gson gets the full generic list type from this helper so each element is built
                // as the declared element type.
                Type type = new Base_commonKt$preloadSliderImage$1$arraySliderData$1().getType();
                String string = jSONObject.getString("type");
                Object fromJson = new Gson().fromJson(jSONObject.getString("slider_data"), type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                ArrayList arrayList = (ArrayList) fromJson;
                // Any other type value skips the preload, though the list has already been parsed.
                if (Intrinsics.areEqual(string, "gif") || Intrinsics.areEqual(string, "image")) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        SliderData sliderData2 = (SliderData) it.next();
                        ((RequestBuilder) Glide.with(this.activity.getApplicationContext()).load(sliderData2.getAsset()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.HISPj7KHQ7)).Oooo0o(false)).preload();
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, be rethrown as is
     * without a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
