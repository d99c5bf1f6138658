/*
 * Bundles five unrelated callbacks behind one Kotlin Function2, and the caseIndex fixed at
 * construction picks which one runs. this$0 holds the captured object, and each case casts it to
 * its own type, so the pair of index and object type must match or the first cast throws
 * ClassCastException. Index 0 places a call from the call-end screen and closes it. Index 1 builds
 * a FeedbackApi Retrofit service inside a Koin scope, 2 returns a captured FeedbackViewModel, and
 * 3 forwards a feedback category choice. Index 4 is a fold step that checks an emission's
 * coroutine context against a flow collector's, and any other index opens a conversation from the
 * blocking screen.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.example.demoapp.caller.activity.CallEndActivity;
import com.google.gson.Gson;
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.api.FeedbackApi;
import kotlin.coroutines.CoroutineContext;
import retrofit2.converter.gson.GsonConverterFactory;
import org.koin.core.scope.Scope;
import sms.app.messages.app.message.box.message.me.feedback2.FeedbackCategoryDialog;
import kotlinx.coroutines.flow.internal.SafeCollector;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import sms.app.messages.app.message.box.message.me.ads4.ActivityNavigator;
import retrofit2.Retrofit;
import org.koin.core.parameter.ParametersHolder;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ScopeCoroutine;
import sms.app.messages.app.message.box.message.me.ui.ToastUtils;
import sms.app.messages.app.message.box.message.me.util.ActivityConstants;
import sms.app.messages.app.message.box.message.me.util.CallPermissionChecker;

public final class CallActionFunction implements Function2 {
    /**
     * Selects the switch branch in invoke, and any value outside 0 to 4 falls to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Captured receiver whose runtime type must be the one the chosen case casts it to.
     */
    public final Object this$0;

    public CallActionFunction(Object obj, int i) {
        this.caseIndex = i;
        this.this$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (caseIndex) {
            case 0:
                CallEndActivity callEndActivity = (CallEndActivity) this.this$0;
                String phoneNumber = (String) p0;
                ((Boolean) p1).booleanValue();
                Intrinsics.checkNotNullParameter(callEndActivity, "this$0");
                Intrinsics.checkNotNullParameter(phoneNumber, "it");
                Intent dialIntent;
                // An empty number opens the dialer with no data so the user can type one, and the
                // permission check is skipped in that case.
                if (phoneNumber.length() == 0) {
                    dialIntent = new Intent("android.intent.action.DIAL");
                } else {
                    // Call directly when the permission is granted, otherwise open the dialer
                    String action = new CallPermissionChecker(callEndActivity).hasCallPermission() ? "android.intent.action.CALL" : "android.intent.action.DIAL";
                    dialIntent = new Intent(action, Uri.parse("tel:" + phoneNumber));
                }
                // When no activity resolves the intent, a system chooser wrapping it is started
                // instead.
                if (dialIntent.resolveActivity(callEndActivity.getPackageManager()) != null) {
                    callEndActivity.startActivity(dialIntent);
                } else {
                    callEndActivity.startActivity(Intent.createChooser(dialIntent, (CharSequence) null));
                }
                // Cleanup runs only after the call or dial intent has been started: stop the
                // timer, notify the optional end listener with the activity, clear both toast
                // flags, then finish.
                callEndActivity.stopTimeUpdates();
                Function1 function1 = callEndActivity.getCallerDataHelper().getCallEndListener();
                if (function1 != null) {
                    function1.invoke(callEndActivity);
                }
                ToastUtils.setShowing(false);
                ToastUtils.setActive(false);
                callEndActivity.finish();
                return Unit.INSTANCE;
            case 1:
                String baseUrl = (String) this.this$0;
                Scope scope = (Scope) p0;
                ParametersHolder parameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(baseUrl, "$baseUrl");
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // The HTTP client is resolved from the same Koin scope, so the service uses
                // whatever client that scope provides.
                OkHttpClient httpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                // A new Retrofit instance and service are built on every factory call, with Gson
                // converting request and response bodies against the captured base URL.
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl(baseUrl);
                builder.client(httpClient);
                builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
                Object service = builder.build().create(FeedbackApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return (FeedbackApi) service;
            case 2:
                FeedbackViewModel feedbackViewModel = (FeedbackViewModel) this.this$0;
                Scope receiver = (Scope) p0;
                ParametersHolder viewModelParameters = (ParametersHolder) p1;
                Intrinsics.checkNotNullParameter(feedbackViewModel, "$viewModel");
                Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
                Intrinsics.checkNotNullParameter(viewModelParameters, "it");
                // Returns the captured instance, so every resolution yields that same view model
                // object.
                return feedbackViewModel;
            case 3:
                // Both arguments must be strings, and whatever handleSelection returns becomes the
                // result.
                return FeedbackCategoryDialog.handleSelection((FeedbackCategoryDialog) this.this$0, (String) p0, (String) p1);
            case 4:
                SafeCollector collector = (SafeCollector) this.this$0;
                // count is the running fold accumulator, and element is one entry of the
                // emission's context, looked up by key in the collector's context.
                int count = (Integer) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element current = collector.collectContext.get(key);
                // Job entries are compared by ancestry rather than identity, so an emission from a
                // nested scope coroutine of the collector's job still matches.
                if (key == Job.Key) {
                    // Walk up from the emitting job until the collector's job or a non-scoped job is reached
                    Job expectedJob = (Job) current;
                    Job job = (Job) element;
                    Job foundJob = null;
                    while (job != null) {
                        if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
                            foundJob = job;
                            break;
                        }
                        ChildHandle parentHandle = ((ScopeCoroutine) job).getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // foundJob is the first ancestor that is the expected job or not a
                    // ScopeCoroutine, or null if the parent chain runs out; anything other than
                    // the expected job throws.
                    if (foundJob != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When the collector context has no Job, the chain must also end at null, and
                    // nothing is counted for this key.
                    if (expectedJob != null) {
                        count++;
                    }
                } else if (element != current) {
                    // A differing non-Job element drops the count to Integer.MIN_VALUE, and later
                    // increments keep it far below zero. Example: two matching elements give 2,
                    // while a mismatch followed by one match gives MIN_VALUE plus 1.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            default:
                BlockingActivity this$0 = (BlockingActivity) this.this$0;
                Conversation conversation = (Conversation) p0;
                ((Integer) p1).intValue();
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                // Logs the event before navigating to the tapped conversation.
                Analytics.logEvent(null, "block_blocked_message");
                // Opens the tapped conversation with every other option at its default.
                ActivityNavigator.openConversation(this$0, conversation.getId(), null, 0L, false, null, false, false, false, "", new java.util.ArrayList<>(), new java.util.HashMap<>(), false);
                return Unit.INSTANCE;
        }
    }
}
