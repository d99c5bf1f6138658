/*
 * Packs one deferred call into a Runnable: the constructor stores an integer kind and three
 * untyped slots, and run switches on the kind, casts each slot to the types that case expects and
 * forwards them to a static helper, listener or handler. One class thus carries unrelated work,
 * from preference and file updates and performance metrics to media events, login results,
 * fragment transition cleanup and HTTP callbacks. Callers must pair each kind with slot values of
 * matching types, because a mismatch surfaces only as a ClassCastException when the task runs, on
 * whichever thread executes it.
 */
package sms.app.messages.app.message.box.message.me.support;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.BsUTWEAMAI;
import androidx.fragment.app.DxDJysLV5r;
import androidx.fragment.app.OooOo;
import androidx.fragment.app.eyd3OXAZgV;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.facebook.FacebookRequestError;
import com.facebook.OooOOO0;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.facebook.o00O0O;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.tasks.TaskRunner;
import sms.app.messages.app.message.box.message.me.tasks.TaskCallback;
import sms.app.messages.app.message.box.message.me.callback.Logger;
import sms.app.messages.app.message.box.message.me.media.Casts;
import sms.app.messages.app.message.box.message.me.media.ListenerHolder;
import sms.app.messages.app.message.box.message.me.media.MediaEventSource;
import sms.app.messages.app.message.box.message.me.media.MediaItemInfo;
import sms.app.messages.app.message.box.message.me.listeners.MediaListener;
import sms.app.messages.app.message.box.message.me.listeners.MediaEventListener;
import sms.app.messages.app.message.box.message.me.dispatch.DispatchTarget;
import sms.app.messages.app.message.box.message.me.dispatch.ErrorListener;
import sms.app.messages.app.message.box.message.me.source.SourceKey;
import sms.app.messages.app.message.box.message.me.source.LoadData;
import sms.app.messages.app.message.box.message.me.source.EventTarget;
import sms.app.messages.app.message.box.message.me.source.SourceListener;
import sms.app.messages.app.message.box.message.me.events.MediaEvent;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceFile;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceValue;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceKey;
import sms.app.messages.app.message.box.message.me.storage.FileStore;
import sms.app.messages.app.message.box.message.me.storage.StoreClient;
import sms.app.messages.app.message.box.message.me.storage.StoreTasks;
import sms.app.messages.app.message.box.message.me.links.LinkOpener;
import sms.app.messages.app.message.box.message.me.links.LinkResult;
import sms.app.messages.app.message.box.message.me.requests.StoreRequest;
import sms.app.messages.app.message.box.message.me.actions.KeyedAction;
import sms.app.messages.app.message.box.message.me.backpress.PendingOperation;
import sms.app.messages.app.message.box.message.me.backpress.TransitionSupport;
import sms.app.messages.app.message.box.message.me.jobs.JobRequest;
import sms.app.messages.app.message.box.message.me.adapters2.HttpCall;
import sms.app.messages.app.message.box.message.me.adapters2.HttpCallback;
import sms.app.messages.app.message.box.message.me.adapters2.HttpResult;
import sms.app.messages.app.message.box.message.me.adapters2.PendingHttpCall;
import sms.app.messages.app.message.box.message.me.dbtask.InterceptingDatabase;
import sms.app.messages.app.message.box.message.me.playback.PlaybackSession;
import sms.app.messages.app.message.box.message.me.period.PeriodInfo;
import sms.app.messages.app.message.box.message.me.session.SessionHandler;

public final class DispatchTask implements Runnable {
    /**
     * Fixed at construction, so a given instance performs the same call every time it runs.
     */
    public final int kind;
    /**
     * The three slots are the first, second and third values handed to the chosen case; their
     * required types differ per kind, and nothing checks them until run casts them.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * The parameter order (target, kind, arg, extra) differs from the field order, so callers pass
     * the target object first and the kind second.
     */
    public DispatchTask(final Object target, final int kind, final Object arg, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object extra = this.extra;
        final Object arg = this.arg;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                // Kind 0 passes the snippet updater, a Logger callback and the executor that
                // should run the load to a static helper.
                SnippetUpdater.loadWithExecutor((SnippetUpdater)target, (Logger)arg, (ThreadPoolExecutor)extra);
                break;
            }
            case 28: {
                // Here the target slot carries a key string instead of an object, and the
                // Function1 is handed on unchanged.
                KeyedAction.dispatch((String)target, (KeyedAction)arg, (Function1)extra);
                break;
            }
            case 27: {
                LinkOpener.open((LinkOpener)target, (String)arg, (String)extra);
                break;
            }
            case 26: {
                // All three slots must be File instances or null; a null passes the cast and
                // reaches handleFiles as is.
                FileStore.handleFiles((File)target, (File)arg, (File)extra);
                break;
            }
            case 25: {
                FileStore.handleEntry((PreferenceFile)target, (PreferenceKey)arg, (File)extra);
                break;
            }
            case 24: {
                // Kinds 23 and 24 are the success and error paths for the same StoreClient and
                // request, but the slot order differs: the error case takes the Throwable second
                // and the request third.
                StoreTasks.deliverError((StoreClient)target, (Throwable)arg, (StoreRequest)extra);
                break;
            }
            case 23: {
                StoreTasks.deliverResult((StoreClient)target, (StoreRequest)arg, (LinkResult)extra);
                break;
            }
            case 22: {
                PreferenceStore.update((PreferenceStore)target, (PreferenceKey)arg, (PreferenceValue)extra);
                break;
            }
            case 21: {
                ConfigGetParameterHandler.HISPj7KHQ7((BiConsumer)target, (String)arg, (ConfigContainer)extra);
                break;
            }
            case 20: {
                // Kinds 18 to 20 each route one metric type, trace, network request or gauge, to
                // the TransportManager together with the process state held in extra.
                TransportManager.HISPj7KHQ7((TransportManager)target, (GaugeMetric)arg, (ApplicationProcessState)extra);
                break;
            }
            case 19: {
                TransportManager.BsUTWEAMAI((TransportManager)target, (NetworkRequestMetric)arg, (ApplicationProcessState)extra);
                break;
            }
            case 18: {
                TransportManager.R7N8DF4OVS((TransportManager)target, (TraceMetric)arg, (ApplicationProcessState)extra);
                break;
            }
            case 17: {
                SessionManager.Wja3o2vx62((SessionManager)target, (Context)arg, (PerfSession)extra);
                break;
            }
            case 16: {
                // Kinds 13 and 16 take the same argument types, media item info and period info,
                // but go to different receivers: a PlaybackSession for 13 and a SessionHandler for
                // 16.
                SessionHandler.applyUpdate((SessionHandler)target, (MediaItemInfo)arg, (PeriodInfo)extra);
                break;
            }
            case 15: {
                final EventTarget eventTarget = (EventTarget)target;
                final SourceListener sourceListener = (SourceListener)arg;
                final LoadData loadData = (LoadData)extra;
                // The index and key are read from the target object when the task runs, not when
                // it was created.
                sourceListener.onDataEvent(eventTarget.index, eventTarget.key, loadData);
                break;
            }
            case 14: {
                final DispatchTarget dispatchTarget = (DispatchTarget)target;
                final ErrorListener errorListener = (ErrorListener)arg;
                final Exception ex = (Exception)extra;
                // Same shape as kind 15 but for failures: index and key come from the target and
                // the exception in extra is handed to the error listener.
                errorListener.onError(dispatchTarget.index, dispatchTarget.key, ex);
                break;
            }
            case 13: {
                PlaybackSession.handleUpdate((PlaybackSession)target, (MediaItemInfo)arg, (PeriodInfo)extra);
                break;
            }
            case 12: {
                final ListenerHolder holder = (ListenerHolder)target;
                final Pair pair = (Pair)arg;
                final Exception ex2 = (Exception)extra;
                // Cases 11 and 12 fetch the listener from the holder at run time and require it to
                // implement MediaEventListener, otherwise the cast throws ClassCastException.
                final MediaListener mediaListener = Casts.nonNull(holder.listener);
                // pair.first is unboxed, so a null first element throws NullPointerException; for
                // example Pair(3, key) reports the error for index 3 with that key.
                final int intValue = (int)pair.first;
                final SourceKey sourceKey = (SourceKey)pair.second;
                final MediaEventListener eventListener = (MediaEventListener)mediaListener;
                eventListener.onError(intValue, sourceKey, ex2);
                break;
            }
            case 11: {
                final ListenerHolder holder2 = (ListenerHolder)target;
                final Pair pair2 = (Pair)arg;
                final LoadData loadData2 = (LoadData)extra;
                final MediaListener mediaListener2 = Casts.nonNull(holder2.listener);
                // Same unpacking as kind 12, but the data in extra goes to onDataEvent; for
                // example Pair(0, key) delivers the load data for index 0.
                final int intValue2 = (int)pair2.first;
                final SourceKey sourceKey2 = (SourceKey)pair2.second;
                final MediaEventListener eventListener2 = (MediaEventListener)mediaListener2;
                eventListener2.onDataEvent(intValue2, sourceKey2, loadData2);
                break;
            }
            case 10: {
                MediaEventSource.deliver((MediaEventSource)target, (MediaEvent)arg, (SourceKey)extra);
                break;
            }
            case 9: {
                final NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler)target;
                final LoginClient.Request request = (LoginClient.Request)arg;
                final Bundle bundle = (Bundle)extra;
                // Every input is null-checked up front, so a missing bundle fails before any login
                // step runs.
                Intrinsics.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$extras");
                try {
                    // Both login steps run in order on the same bundle and request; if either
                    // throws, a catch block reports the failure to the same handler instead of
                    // letting it propagate.
                    nativeAppLoginMethodHandler.OooO0OO(bundle, request);
                    nativeAppLoginMethodHandler.OooOO0(bundle, request);
                }
                catch (o00O0O facebookException) {
                    // The failure report uses three values read from the exception's error object,
                    // the last converted with String.valueOf.
                    final FacebookRequestError requestError = facebookException.HISPj7KHQ7();
                    nativeAppLoginMethodHandler.OooO0oo(request, requestError.R7N8DF4OVS(), requestError.BsUTWEAMAI(), String.valueOf(requestError.DxDJysLV5r()));
                }
                catch (OooOOO0 facebookException2) {
                    final NativeAppLoginMethodHandler nativeAppLoginMethodHandler2 = nativeAppLoginMethodHandler;
                    final LoginClient.Request request2 = request;
                    final OooOOO0 ex3 = facebookException2;
                    // Only the exception's message is reported here; the return ends run just as
                    // break would, since nothing follows the switch.
                    nativeAppLoginMethodHandler2.OooO0oo(request2, null, ex3.getMessage(), null);
                    return;
                }
                break;
            }
            case 8: {
                final CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler)target;
                final LoginClient.Request request3 = (LoginClient.Request)arg;
                final Bundle bundle2 = (Bundle)extra;
                Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request3, "$request");
                Intrinsics.checkNotNullParameter(bundle2, "$values");
                try {
                    customTabLoginMethodHandler.OooO0OO(bundle2, request3);
                    // On success the callback gets the bundle and a null exception; on failure it
                    // gets a null bundle and the exception, so exactly one of the two is set.
                    customTabLoginMethodHandler.OooO0oo(request3, bundle2, null);
                }
                catch (OooOOO0 facebookException3) {
                    customTabLoginMethodHandler.OooO0oo(request3, null, facebookException3);
                }
                break;
            }
            case 7: {
                b.Wja3o2vx62((b)target, (d)arg, (AppLovinPostbackListener)extra);
                break;
            }
            case 6: {
                a.R7N8DF4OVS((a)target, (String)arg, (String)extra);
                break;
            }
            case 5: {
                // Kind 5 hands the job request and its callback to the TaskRunner's static
                // runTask.
                TaskRunner.runTask((TaskRunner)target, (JobRequest)arg, (TaskCallback)extra);
                break;
            }
            case 4: {
                final InterceptingDatabase database = (InterceptingDatabase)target;
                final String s = (String)arg;
                final List list = (List)extra;
                Intrinsics.checkNotNullParameter(database, "this$0");
                Intrinsics.checkNotNullParameter(s, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                // Always ends in a NullPointerException.
                throw null;
            }
            case 3: {
                final OooOo controller = (BsUTWEAMAI)target;
                final View view = (View)arg;
                final DxDJysLV5r animationInfo = (eyd3OXAZgV)extra;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // Only the controller and animation info are null-checked; the view goes unchecked
                // to endViewTransition, which runs before the animation info's own step.
                controller.OooO0o0().endViewTransition(view);
                animationInfo.HISPj7KHQ7();
                break;
            }
            case 2: {
                final TransitionSupport impl = (TransitionSupport)target;
                final View view2 = (View)arg;
                final Rect rect = (Rect)extra;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                // The view is not null-checked and goes straight to measureBounds together with
                // the rect.
                TransitionSupport.measureBounds(rect, view2);
                break;
            }
            case 1: {
                final List list2 = (List)target;
                final PendingOperation operation = (PendingOperation)arg;
                final BsUTWEAMAI controller2 = (BsUTWEAMAI)extra;
                Intrinsics.checkNotNullParameter(list2, "$awaitingContainerChanges");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(controller2, "this$0");
                // The operation is removed and handled only if it is still awaiting, so a second
                // run, or one after it was removed elsewhere, does nothing; List.remove drops just
                // the first matching entry.
                if (list2.contains(operation)) {
                    list2.remove(operation);
                    BsUTWEAMAI.OooOO0(operation);
                    break;
                }
                break;
            }
            default: {
                // Every kind outside 0 to 28, including negative values, lands here.
                final PendingHttpCall pendingCall = (PendingHttpCall)target;
                final HttpCallback callback = (HttpCallback)arg;
                final HttpResult result = (HttpResult)extra;
                final HttpCall call = pendingCall.call;
                // Cancellation is checked when the task runs, not when it was queued, so a call
                // canceled in between gets onFailure with an IOException whose message is
                // Canceled, and the ready result is dropped.
                if (call.cancellation.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, result);
                }
                break;
            }
        }
    }
}
