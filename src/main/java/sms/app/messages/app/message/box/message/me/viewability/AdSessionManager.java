/*
 * Runs a viewability pass on the main thread and hands the results to a serial event sender.
 * performUpdate first has ViewabilityTracker classify each registered sync target that has an ad
 * session. It then builds one JSON payload per not-visible session, plus one shared view-tree
 * payload for the tracked sessions, which visitView fills as the ViewInfoDispatcher reports views
 * back with this manager as listener. The tracker's maps are consumed during that walk and cleared
 * by reset afterwards, so the tracker must be updated before the walk and reset after it.
 * scheduleUpdate and cancelUpdate gate the posting of the pass runnables through a single static
 * handler.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.adsession.SyncTarget;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.intrinsics.WebBridge;
import sms.app.messages.app.message.box.message.me.json.JsonProvider;
import sms.app.messages.app.message.box.message.me.json.RootJsonFactory;
import sms.app.messages.app.message.box.message.me.json.ViewInfoDispatcher;
import sms.app.messages.app.message.box.message.me.json.ViewJsonFactory;
import sms.app.messages.app.message.box.message.me.json.ViewTreeListener;
import sms.app.messages.app.message.box.message.me.logging.ViewFinder;
import sms.app.messages.app.message.box.message.me.ref.WeakObjectRef;
import sms.app.messages.app.message.box.message.me.registry.ObstructionFlusher;
import sms.app.messages.app.message.box.message.me.registry.ObstructionInfo;
import sms.app.messages.app.message.box.message.me.registry.SessionRegistry;
import sms.app.messages.app.message.box.message.me.runner.UpdateTask;
import sms.app.messages.app.message.box.message.me.task2.SerialExecutor;
import sms.app.messages.app.message.box.message.me.support.ThreadPool;

public final class AdSessionManager implements ViewTreeListener {
    /**
     * Single shared manager returned by getInstance, created eagerly when the class loads.
     */
    private static AdSessionManager instance = new AdSessionManager();
    private List<Object> pendingObjects = new ArrayList<>();
    private long updateStartNanos;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reset to false at the start of each pass; only while it is true does visitView record plain
     * obstruction views in obstructionViews.
     */
    private boolean collectObstructions = false;
    /**
     * Held through weak references so collected views are not kept alive, and cleared at the start
     * of each pass.
     */
    private final List<WeakObjectRef> obstructionViews = new ArrayList<>();
    private ViewabilityTracker viewabilityTracker = new ViewabilityTracker();
    private JsonProvider jsonProvider = new JsonProvider();
    private SessionEventSender eventSender = new SessionEventSender(new SerialExecutor());
    /**
     * Counts views that get past visitView's two early returns; zeroed at the start of each pass.
     */
    private int visitedViewCount;
    /**
     * Non-null while an update is scheduled, so repeated scheduleUpdate calls post nothing until
     * cancelUpdate clears it.
     */
    private static Handler updateHandler = null;
    private static final Runnable updateRunnable = new ThreadPool(1);
    private static final Runnable delayedUpdateRunnable = new ThreadPool(2);

    /**
     * Removes only the delayed runnable from the scheduled handler, then clears the field so the
     * next scheduleUpdate posts afresh.
     */
    public static void cancelUpdate() {
        Handler handler = updateHandler;
        if (handler != null) {
            handler.removeCallbacks(delayedUpdateRunnable);
            updateHandler = null;
        }
    }

    public static Runnable getDelayedUpdateRunnable() {
        return delayedUpdateRunnable;
    }

    public static AdSessionManager getInstance() {
        return instance;
    }

    public static Handler getUpdateHandler() {
        return updateHandler;
    }

    public static Runnable getUpdateRunnable() {
        return updateRunnable;
    }

    public static SessionEventSender getEventSender(AdSessionManager manager) {
        return manager.eventSender;
    }

    public static void performUpdate(AdSessionManager manager) {
        // Per-pass state is reset before the tracker runs, so the count and the collected
        // obstruction views describe only this pass.
        manager.visitedViewCount = 0;
        manager.obstructionViews.clear();
        manager.collectObstructions = false;
        for (SyncTarget syncTarget : (Collection<SyncTarget>) SessionRegistry.getInstance().getSyncTargets()) {
            syncTarget.getClass();
        }
        manager.updateStartNanos = System.nanoTime();
        // Fills the tracker's maps that everything below reads; the single nanoTime taken next
        // stamps every event queued in this pass.
        manager.viewabilityTracker.updateViewStates();
        long nanoTime = System.nanoTime();
        RootJsonFactory rootFactory = manager.jsonProvider.getRootFactory();
        if (manager.viewabilityTracker.getNotVisibleSessions().size() > 0) {
            for (String str : (HashSet<String>) manager.viewabilityTracker.getNotVisibleSessions()) {
                // Each not-visible session gets its own root object and is sent alone in a
                // one-element set. For a session with no view (reason noAdView), getSessionView
                // returns null, because only the other not-visible branch in the tracker stores a
                // view.
                JSONObject create = rootFactory.create(null);
                View sessionView = manager.viewabilityTracker.getSessionView(str);
                ViewJsonFactory viewFactory = manager.jsonProvider.getViewFactory();
                String notVisibleReason = manager.viewabilityTracker.getNotVisibleReason(str);
                // The tracker stores a reason for every session it adds to the not-visible set, so
                // the view JSON here carries the session id and reason before being merged under
                // the root.
                if (notVisibleReason != null) {
                    JSONObject create2 = viewFactory.create(sessionView);
                    try {
                        create2.put("adSessionId", str);
                    } catch (JSONException e) {
                        ViewFinder.logError("Error with setting ad session id", e);
                    }
                    try {
                        create2.put("notVisibleReason", notVisibleReason);
                    } catch (JSONException e) {
                        ViewFinder.logError("Error with setting not visible reason", e);
                    }
                    WebBridge.mergeInto(create, create2);
                }
                WebBridge.seal(create);
                HashSet hashSet = new HashSet();
                hashSet.add(str);
                manager.eventSender.sendSessionUpdate(create, hashSet, nanoTime);
            }
        }
        if (manager.viewabilityTracker.getTrackedSessions().size() > 0) {
            // One tree serves all tracked sessions: a null view marked PARENT_VIEW goes to the
            // dispatcher, which reports views back through visitView, and each ad view met there
            // is tagged with its session id.
            JSONObject create3 = rootFactory.create(null);
            manager.dispatchViewInfo(null, rootFactory, create3, ViewType.PARENT_VIEW, false);
            WebBridge.seal(create3);
            manager.eventSender.sendSessionEnd(create3, manager.viewabilityTracker.getTrackedSessions(), nanoTime);
            if (manager.collectObstructions) {
                for (SyncTarget syncTarget2 : (Collection<SyncTarget>) SessionRegistry.getInstance().getSyncTargets()) {
                    syncTarget2.getClass();
                }
            }
        } else {
            // No session was tracked this pass, so a clear event is queued instead of a tree.
            manager.eventSender.sendClearEvent();
        }
        // Clears the tracker's per-pass maps and turns obstruction typing off again, so the next
        // updateViewStates starts from empty maps.
        manager.viewabilityTracker.reset();
        long elapsedNanos = System.nanoTime() - manager.updateStartNanos;
        if (manager.pendingObjects.size() > 0) {
            Iterator<Object> iterator = manager.pendingObjects.iterator();
            if (iterator.hasNext()) {
                com.facebook.login.OooOOOO.OooOOO(iterator.next());
                TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                throw null;
            }
        }
        ObstructionFlusher.getInstance().flush();
    }

    public static void scheduleUpdate() {
        // Allows one schedule at a time: on a fresh main-thread handler it posts the update
        // runnable at once and the delayed runnable 200 ms later.
        if (updateHandler == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            updateHandler = handler;
            handler.post(updateRunnable);
            updateHandler.postDelayed(delayedUpdateRunnable, 200L);
        }
    }

    /**
     * Turns the view type into the parent flag the dispatcher expects and passes the
     * friendly-obstruction flag through unchanged.
     */
    public final void dispatchViewInfo(View view, ViewInfoDispatcher viewInfoDispatcher, JSONObject jSONObject, ViewType viewType, boolean z) {
        viewInfoDispatcher.dispatch(view, jSONObject, this, viewType == ViewType.PARENT_VIEW, z);
    }

    /**
     * Drops any scheduled delayed run and the pending list before posting a new UpdateTask to the
     * main thread.
     */
    public final void restartUpdate() {
        cancelUpdate();
        this.pendingObjects.clear();
        mainHandler.post(new UpdateTask(this, 26));
    }

    /**
     * Called for each view the dispatcher reports. Views for which
     * CoroutineLauncher.findAdSessionId returns non-null are skipped. So are views that are not
     * ancestors of an ad view and are met before any ad view in this pass (UNDERLYING_VIEW). Each
     * remaining view's JSON is merged into the parent JSON before its own fields are set.
     */
    public final void visitView(View view, ViewInfoDispatcher viewInfoDispatcher, JSONObject jSONObject, boolean z) {
        if (CoroutineLauncher.findAdSessionId(view) != null) {
            return;
        }
        ViewType viewType = this.viewabilityTracker.getViewType(view);
        if (viewType == ViewType.UNDERLYING_VIEW) {
            return;
        }
        JSONObject create = viewInfoDispatcher.create(view);
        WebBridge.mergeInto(jSONObject, create);
        // takeAdSessionId removes the entry, so an ad view is tagged only the first time it is
        // seen in a pass.
        String takeAdSessionId = this.viewabilityTracker.takeAdSessionId(view);
        if (takeAdSessionId != null) {
            try {
                create.put("adSessionId", takeAdSessionId);
            } catch (JSONException e) {
                ViewFinder.logError("Error with setting ad session id", e);
            }
            // consumeFocusState returns true when the view had window focus at updateViewStates;
            // otherwise it marks the view, so the next unfocused pass drops it as noWindowFocus
            // unless picture-in-picture is active.
            Boolean bool = Boolean.valueOf(this.viewabilityTracker.consumeFocusState(view));
            try {
                create.put("hasWindowFocus", bool);
            } catch (JSONException e) {
                ViewFinder.logError("Error with setting has window focus", e);
            }
            // isPipActive is written only when true, so an absent key means the session is not in
            // picture-in-picture.
            Boolean bool2 = Boolean.valueOf(this.viewabilityTracker.isPipActive(takeAdSessionId));
            if (bool2.booleanValue()) {
                try {
                    create.put("isPipActive", bool2);
                } catch (JSONException e) {
                    ViewFinder.logError("Error with setting is picture-in-picture active", e);
                }
            }
            // From here on, non-parent views visited in this pass are typed OBSTRUCTION_VIEW
            // instead of UNDERLYING_VIEW; the ad view itself is not passed to the dispatcher.
            this.viewabilityTracker.setObstructionEnabled();
        } else {
            // A view registered as a friendly obstruction lists every tracked session it
            // obstructs, plus its class, purpose and reason. z is then set, so the view is not
            // collected as a plain obstruction and the flag goes on to the dispatcher.
            FriendlyObstruction takeFriendlyObstruction = this.viewabilityTracker.takeFriendlyObstruction(view);
            if (takeFriendlyObstruction != null) {
                ObstructionInfo obstruction = takeFriendlyObstruction.getObstruction();
                JSONArray jSONArray = new JSONArray();
                Iterator it = takeFriendlyObstruction.getSessionIds().iterator();
                while (it.hasNext()) {
                    jSONArray.put((String) it.next());
                }
                try {
                    create.put("isFriendlyObstructionFor", jSONArray);
                    create.put("friendlyObstructionClass", obstruction.getFriendlyClass());
                    create.put("friendlyObstructionPurpose", obstruction.getPurpose());
                    create.put("friendlyObstructionReason", obstruction.getReason());
                } catch (JSONException e) {
                    ViewFinder.logError("Error with setting friendly obstruction", e);
                }
                z = true;
            }
            // Only views already typed OBSTRUCTION_VIEW and not flagged friendly, here or by the
            // caller, are collected.
            if (this.collectObstructions && viewType == ViewType.OBSTRUCTION_VIEW && !z) {
                this.obstructionViews.add(new WeakObjectRef(view));
            }
            dispatchViewInfo(view, viewInfoDispatcher, create, viewType, z);
        }
        // Counts ad views and dispatched views alike; skipped views returned before reaching this.
        this.visitedViewCount++;
    }
}
