/*
 * One Function2 whose kind picks which lambda it acts as. The arguments are untyped, and each
 * branch casts only the ones it uses. Kind 1 ignores both arguments and builds a new client on
 * every call, kind 2 reads only the scope, and kind 16 reads both, with the name first.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.scope.Scope;

import sms.app.messages.app.message.box.message.me.api.FeedbackApi;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;

/**
 * Two-argument lambdas of the feedback module, chosen by kind. 1 and 2 are dependency
 * definitions (scope, parameters): 1 builds the HTTP client with 120-second timeouts, 2 the
 * feedback view model on the scope's FeedbackApi. 3 is the default analytics event callback
 * (event name, parameters), which records nothing until the app sets its own: 16, which logs the
 * event to the app's analytics.
 */
@SuppressWarnings("rawtypes")
public final class ActionLambda implements Function2 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 1:
                return new OkHttpClient.Builder()
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .build();
            case 2: {
                Scope scope = (Scope) first;
                // Resolves FeedbackApi from the Koin scope with no qualifier and no parameters; if
                // no definition exists, the lookup throws.
                FeedbackApi api = (FeedbackApi) scope.get(Reflection.getOrCreateKotlinClass(FeedbackApi.class), null, null);
                return new FeedbackViewModel(api);
            }
            case 16:
                // The argument order is swapped for Analytics.logEvent: the bundle goes first and
                // the event name second.
                Analytics.logEvent((android.os.Bundle) second, (String) first);
                return Unit.INSTANCE;
            default:
                // Unknown kinds do not throw; they return Unit without touching their arguments.
                return Unit.INSTANCE;
        }
    }
}
