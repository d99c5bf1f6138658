/*
 * Adapts one wrapped Function1 to many call sites. The integer kind chosen at construction decides
 * how invoke casts the incoming argument, whether it checks or reshapes it, and what it passes to
 * the wrapped callback. Most kinds forward the cast value unchanged and return Unit. Some
 * translate it first: module responses become booleans, an undetermined language tag becomes "en",
 * and an empty token becomes a fixed message. Kind 8 hands the value to a coroutine job instead of
 * calling back directly, and kind 1 returns a Throwable or null rather than Unit.
 */
package sms.app.messages.app.message.box.message.me.util2;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.Result;
import sms.app.messages.app.message.box.message.me.constants.AppConstants;
import sms.app.messages.app.message.box.message.me.coroutines.ScopeFactory;
import sms.app.messages.app.message.box.message.me.logging.AppLog;
import sms.app.messages.app.message.box.message.me.config.RemoteConfig;
import sms.app.messages.app.message.box.message.me.composejobs.ThreadIdCallbackJob;

/**
 * Each instance holds one fixed kind and one callback, so it behaves the same on every invoke. The
 * argument must match the type its kind's case casts to, or the cast throws ClassCastException.
 */
public final class CallbackAdapter implements Function1 {
    /**
     * Selects the switch case; any value outside 0 to 20 falls to the default, which behaves like
     * kind 0.
     */
    public final int kind;
    /**
     * The wrapped target; most cases check that it is non-null before calling it, but kinds 7 and
     * 8 skip that check.
     */
    public final Function1 callback;

    public CallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Returned by kind 1 when the mapped throwable is rejected or the mapping fails.
        Object nullResult = null;
        Function1 callback = this.callback;
        // Each kind adapts the argument for a different caller's callback.
        switch (kind) {
            case 0: {
                View view = (View) obj;
                NullChecks.checkNotNullParameter(callback, "$onSafeClick");
                NullChecks.checkNotNullParameter(view, "v");
                callback.invoke(view);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                int unused = AppConstants.DEFAULT_VALUE;
                Object result;
                try {
                    // The callback maps the original throwable; if it returns null, the getMessage
                    // call below throws, and the catch turns that into the failure path, so null
                    // comes back.
                    Throwable mapped = (Throwable) callback.invoke(throwable);
                    result = mapped;
                    // The mapped throwable is kept only if its message equals the original's
                    // message or the original's toString(). For example, with
                    // IOException("timeout"), a mapped message of "timeout" or
                    // "java.io.IOException: timeout" keeps it, while "other" yields null.
                    if (!NullChecks.areEqual(throwable.getMessage(), mapped.getMessage()) && !NullChecks.areEqual(mapped.getMessage(), throwable.toString())) {
                        result = null;
                    }
                } catch (Throwable error) {
                    // Any throw inside the try is wrapped by ResultUtils.toFailure, and a
                    // Result.Failure here makes the return below give null instead of propagating
                    // the error.
                    result = ResultUtils.toFailure(error);
                }
                return (Throwable) (!(result instanceof Result.Failure) ? result : nullResult);
            }
            case 2: {
                ModuleAvailabilityResponse response = (ModuleAvailabilityResponse) obj;
                int unused = MessageBaseActivity.defaultValue;
                NullChecks.checkNotNullParameter(callback, "$onModuleFound");
                // Always answers, with TRUE or FALSE depending on whether the requested modules
                // are available.
                if (response.areModulesAvailable()) {
                    callback.invoke(Boolean.TRUE);
                } else {
                    callback.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ModuleInstallResponse response = (ModuleInstallResponse) obj;
                int unused = MessageBaseActivity.defaultValue;
                NullChecks.checkNotNullParameter(callback, "$onInstallRequest");
                // Unlike kind 2, the callback runs only when the modules are already installed;
                // otherwise nothing is reported at all.
                if (response.areModulesAlreadyInstalled()) {
                    callback.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String lang = (String) obj;
                NullChecks.checkNotNullParameter(callback, "$callback");
                // "und" is the BCP 47 tag for an undetermined language, so it is replaced with
                // "en". A null value does not equal "und", so it reaches the checkNotNull call
                // rather than the fallback.
                if (!NullChecks.areEqual(lang, "und")) {
                    NullChecks.checkNotNull(lang);
                    callback.invoke(lang);
                } else {
                    callback.invoke("en");
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Unboxing the Long throws NullPointerException on a null argument.
                long longValue = (Long) obj;
                NullChecks.checkNotNullParameter(callback, "$onTaskFinish");
                callback.invoke(longValue);
                return Unit.INSTANCE;
            }
            case 6: {
                String token = (String) obj;
                int unused = RemoteConfig.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(callback, "$callbackIfTokenNeeded");
                // TextUtils.isEmpty is true for both null and "", so either case sends the fixed
                // text "token is empty" to the callback instead of a token.
                if (!TextUtils.isEmpty(token)) {
                    AppLog.log("FIREBASE_TOKEN ", "retrieve token successful");
                    NullChecks.checkNotNull(token);
                    callback.invoke(token);
                } else {
                    AppLog.log("FIREBASE_TOKEN ", "token should not be null...");
                    callback.invoke("token is empty");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Forwards only the conversation's id, not the conversation itself.
                callback.invoke(((Conversation) obj).getId());
                return Unit.INSTANCE;
            }
            case 8: {
                long longValue = (Long) obj;
                // The callback is not called here; it and the value go to a ThreadIdCallbackJob
                // launched on a freshly created scope, so the callback runs whenever that job
                // does.
                CoroutineLauncher.launch(ScopeFactory.createScope(), null, new ThreadIdCallbackJob(callback, longValue, null), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                // Kinds 9 through 20 are identical: the unboxed Integer goes straight to the
                // callback, and a null argument throws on unboxing.
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 10: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 11: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 12: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 13: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 14: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 15: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 16: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 17: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 18: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 19: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            case 20: {
                int intValue = (Integer) obj;
                NullChecks.checkNotNullParameter(callback, "$notifyItemChanged");
                callback.invoke(intValue);
                return Unit.INSTANCE;
            }
            // Any unlisted kind is handled exactly like kind 0.
            default: {
                View view = (View) obj;
                NullChecks.checkNotNullParameter(callback, "$onSafeClick");
                NullChecks.checkNotNullParameter(view, "v");
                callback.invoke(view);
                return Unit.INSTANCE;
            }
        }
    }
}
