/*
 * Routes many unrelated callback interfaces through one object that holds a captured target and an
 * integer kind. Methods cast target to the type they need, and those that serve several behaviours
 * switch on kind to pick one. Callers must pair each kind with a target of matching type, because
 * a mismatch only surfaces as a ClassCastException when the callback fires. Both fields are final
 * and nothing else is stored, so one instance behaves the same on every repeated call.
 */
package sms.app.messages.app.message.box.message.me.dispatch;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.facebook.login.OooO;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.mapper.Mapper;
import sms.app.messages.app.message.box.message.me.action.Action;
import sms.app.messages.app.message.box.message.me.content.ContentPayloadBuilder;
import sms.app.messages.app.message.box.message.me.content.InsetType;
import sms.app.messages.app.message.box.message.me.mapping.Mapping;
import sms.app.messages.app.message.box.message.me.request.RequestHandler;
import sms.app.messages.app.message.box.message.me.request.RequestItem;
import sms.app.messages.app.message.box.message.me.metrics.MetricsBuilder;
import sms.app.messages.app.message.box.message.me.metrics.MetricsReport;
import sms.app.messages.app.message.box.message.me.worker.SyncWorker;
import sms.app.messages.app.message.box.message.me.worker.WorkScheduler;
import sms.app.messages.app.message.box.message.me.storage.CleanupSource;
import sms.app.messages.app.message.box.message.me.storage.DroppedEntry;
import sms.app.messages.app.message.box.message.me.storage.EventStore;
import sms.app.messages.app.message.box.message.me.storage.MetricsSource;
import sms.app.messages.app.message.box.message.me.storage.StoreTask;
import sms.app.messages.app.message.box.message.me.consume.ItemConsumer;
import sms.app.messages.app.message.box.message.me.player.PlaybackParams;
import sms.app.messages.app.message.box.message.me.player.PlayerState;
import sms.app.messages.app.message.box.message.me.player.PlayerEvents;
import sms.app.messages.app.message.box.message.me.player.Logger;
import sms.app.messages.app.message.box.message.me.player.PlaybackState;
import sms.app.messages.app.message.box.message.me.player.PlaybackListener;
import sms.app.messages.app.message.box.message.me.listener.ListenerEvent;
import sms.app.messages.app.message.box.message.me.errors.ErrorHandler;
import sms.app.messages.app.message.box.message.me.seek.TimeIndexMapper;
import sms.app.messages.app.message.box.message.me.seek.SeekData;
import sms.app.messages.app.message.box.message.me.match.Candidate;
import sms.app.messages.app.message.box.message.me.match.Matching;
import sms.app.messages.app.message.box.message.me.match.ItemMatcher;
import sms.app.messages.app.message.box.message.me.events.EventAction;
import sms.app.messages.app.message.box.message.me.text.StringUtils;
import sms.app.messages.app.message.box.message.me.ops.MathUtil;
import sms.app.messages.app.message.box.message.me.ops.Operation;
import sms.app.messages.app.message.box.message.me.ops.Transform;
import sms.app.messages.app.message.box.message.me.status.StatusNotifier;
import sms.app.messages.app.message.box.message.me.status.StatusInfo;
import sms.app.messages.app.message.box.message.me.checks.NullChecks;
import sms.app.messages.app.message.box.message.me.backpress.BackPressOwner;
import sms.app.messages.app.message.box.message.me.backpress.DroppedEventsQuery;
import sms.app.messages.app.message.box.message.crashlytics.AppLog;
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;

// Shared callback object; "kind" selects which captured behaviour runs for "target".
public final class MultiDispatcher implements Action, StatusNotifier, OooO, ItemConsumer, Transform, StoreTask, ItemMatcher, Mapping, ListenerEvent, Deferred.DeferredHandler, Continuation, Operation, OnCompleteListener, EventAction, Mapper, TimeIndexMapper {
    /**
     * Captured object the callbacks act on; its required runtime type depends on which interface
     * method is called and, in switching methods, on kind.
     */
    public final Object target;
    /**
     * Selects the branch in apply, execute, handle, invoke, onComplete and then; any value with no
     * matching case falls to that switch's default branch.
     */
    public final int kind;

    /**
     * No validation happens here, so a kind that does not fit the target is only detected when a
     * callback casts target.
     */
    public MultiDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void perform() {
        BackPressOwner owner = (BackPressOwner) this.target;
        // Fails fast on a null owner, under the captured name this$0, before the back press is
        // delegated.
        NullChecks.checkParameter(owner, "this$0");
        owner.handleBackPress();
    }

    public boolean commitContent(InputContentInfoWrapper contentInfo, int i, Bundle bundle) {
        int currentSdkInt = Build.VERSION.SDK_INT;
        // Permission is requested only on API 25 or later and only when bit 0 of the flags is set;
        // e.g. SDK 30 with flags 1 gives 1, while SDK 24 or flags 0 gives 0 and skips the block.
        int currentSdkInt2 = (currentSdkInt < 25 || (i & 1) == 0) ? 0 : 1;
        if (currentSdkInt2 != 0) {
            try {
                // If requesting permission throws, the content is rejected with false rather than
                // passed on.
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.getInfo();
            // A non-null caller bundle is copied rather than changed, so the added content-info
            // extra stays out of the caller's bundle; null gets a fresh bundle.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The content URI becomes the single item of a ClipData; the link URI and the possibly
        // extended extras are attached before building.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentPayloadBuilder payloadBuilder = new ContentPayloadBuilder(clipData, 2);
        payloadBuilder.setLinkUri(contentInfo.getLinkUri());
        payloadBuilder.setExtras(bundle);
        // Reports true only when InsetType.receiveContent returns null for the built payload; any
        // non-null result gives false. Target must be a View.
        return InsetType.receiveContent((View) this.target, payloadBuilder.build()) == null;
    }

    @Override
    public int matches(Object obj) {
        int i = Matching.marker;
        ((Candidate) obj).getClass();
        Logger logger = (Logger) this.target;
        String str = logger.tag;
        String str2 = ((Candidate) obj).name;
        // Yields 1 only when the candidate's name equals the logger's tag or its resolved alias
        // and the candidate also supports the logger with false; e.g. a name equal to the tag with
        // supports returning false gives 0.
        return (((str2.equals(str) || str2.equals(Matching.resolveAlias(logger))) ? 1 : 0) == 0 || !((Candidate) obj).supports(logger, false)) ? 0 : 1;
    }

    /**
     * Hands the captured exception to the given handler; obj must be an ErrorHandler and target an
     * Exception.
     */
    @Override
    public void accept(Object obj) {
        ((ErrorHandler) obj).onError((Exception) this.target);
    }

    @Override
    public Object apply(Object obj) {
        // Kind 2 delegates to a wrapped Mapper, kind 4 to RequestHandler.applyItem; every other
        // kind treats target as a Map and obj as a Cursor.
        switch (this.kind) {
            case 2:
                return ((Mapper) this.target).apply(obj);
            case 4:
                return RequestHandler.applyItem((RequestHandler) this.target, (RequestItem) obj);
            default:
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                int i = EventStore.marker;
                // Groups rows by the long in column 0, creating a set the first time a key is seen
                // and adding a DroppedEntry from columns 1 and 2; e.g. rows (5,a,x) and (5,b,y)
                // give 5 mapped to both entries.
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    Set set = (Set) map.get(Long.valueOf(j));
                    if (set == null) {
                        set = new HashSet();
                        map.put(Long.valueOf(j), set);
                    }
                    set.add(new DroppedEntry(cursor.getString(1), cursor.getString(2)));
                }
                // The grouped rows live in the captured map, which is changed in place; the return
                // value carries nothing.
                return null;
        }
    }

    @Override
    public Object execute() {
        // Kind 5 runs a sync and kind 7 a cleanup; kind 6 builds a metrics report; all other kinds
        // run the scheduled work. Kinds 5 and the default return null.
        switch (this.kind) {
            case 5:
                SyncWorker.runSync((SyncWorker) this.target);
                return null;
            case 6:
                EventStore eventStore = (EventStore) ((MetricsSource) this.target);
                eventStore.getClass();
                int i = MetricsReport.marker;
                MetricsBuilder metricsBuilder = new MetricsBuilder();
                HashMap hashMap = new HashMap();
                // Queries log_event_dropped with no filter inside a transaction, giving the query
                // a fresh map and MetricsBuilder; the transaction's result is returned as the
                // report.
                return (MetricsReport) eventStore.inTransaction(new DroppedEventsQuery(eventStore, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", hashMap, metricsBuilder));
            case 7:
                // Returns whatever runCleanup yields.
                return ((EventStore) ((CleanupSource) this.target)).runCleanup();
            default:
                WorkScheduler.runScheduled((WorkScheduler) this.target);
                return null;
        }
    }

    @Override
    public long getIndexForTimeUs(long j) {
        SeekData seekData = (SeekData) this.target;
        // Converts microseconds to an index as j times rate divided by 1,000,000, then clamps to
        // the range 0 to count-1; e.g. j = 2,500,000, rate 100, count 200 gives 250, clamped to
        // 199. The product is formed before dividing, so it must fit in a long.
        return MathUtil.constrain((j * seekData.rate) / 1000000, 0, seekData.count - 1);
    }

    @Override
    public void handle(Provider provider) {
        // Kind 26 hands the provider to the native-component proxy; every other kind subscribes
        // the remote-config listener to rollouts through it.
        switch (this.kind) {
            case 26:
                CrashlyticsCallbacks.setNativeComponent((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                CrashlyticsCallbacks.subscribeRollouts((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Each case forwards target to one PlaybackListener callback; obj must be a
        // PlaybackListener and target the type that callback takes.
        switch (this.kind) {
            case 12:
                PlaybackState playbackState = (PlaybackState) this.target;
                PlaybackListener playbackListener = (PlaybackListener) obj;
                int i = PlayerEvents.marker;
                playbackListener.onStateChanged(playbackState);
                return;
            case 13:
                ((PlaybackListener) obj).onStateChanged(PlayerEvents.toState(((PlayerState) this.target).value));
                return;
            case 14:
                ((PlaybackListener) obj).onMetadata((Metadata) this.target);
                return;
            case 15:
                ((PlaybackListener) obj).onParamsChanged((PlaybackParams) this.target);
                return;
            case 16:
                ((PlaybackListener) obj).onContentChanged((StringUtils) this.target);
                return;
            default:
                ((PlaybackListener) obj).onInfoChanged((StatusInfo) this.target);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kinds 0 and 1 report only success as a Boolean; kind 2 passes the token string on; all
        // other kinds forward the task to RemoteConfig.
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                NullChecks.checkParameter(function1, "$topicSubscribeSuccess");
                NullChecks.checkParameter(task, "it");
                function1.invoke(Boolean.valueOf(task.isSuccessful()));
                return;
            case 1:
                Function1 function12 = (Function1) this.target;
                NullChecks.checkParameter(function12, "$topicUnSubscribeSuccess");
                NullChecks.checkParameter(task, "it");
                function12.invoke(Boolean.valueOf(task.isSuccessful()));
                return;
            case 2:
                Function1 function13 = (Function1) this.target;
                NullChecks.checkParameter(function13, "$callbackIfTokenNeeded");
                NullChecks.checkParameter(task, "task");
                if (task.isSuccessful()) {
                    String str = (String) task.getResult();
                    AppLog.debug("FIREBASE_TOKEN ", "retrieve token successful ------");
                    // Guards against a successful task whose result is null before the token is
                    // handed on.
                    NullChecks.checkValue(str);
                    function13.invoke(str);
                    return;
                }
                AppLog.debug("FIREBASE_TOKEN ", "token should not be null...");
                // On failure the callback still runs, receiving the literal text "token is empty"
                // where a token would go.
                function13.invoke("token is empty");
                return;
            default:
                RemoteConfig.onRemoteConfigFetchComplete((RemoteConfig) this.target, task);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 28 ignores target entirely; every other kind treats target as a CountDownLatch
        // passed with the task to releaseLatch.
        switch (this.kind) {
            case 28:
                return CrashlyticsCallbacks.onReportSendComplete(task);
            default:
                return CrashlyticsCallbacks.releaseLatch((CountDownLatch) this.target, task);
        }
    }
}
