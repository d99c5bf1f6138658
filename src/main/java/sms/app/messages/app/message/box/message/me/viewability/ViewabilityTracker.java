/*
 * Classifies each registered ad session once per pass and keeps the results as maps for
 * AdSessionManager to read and consume. updateViewStates sorts sessions into two groups. Tracked
 * sessions have their view and its ancestors become parent views, and their registered obstruction
 * views become friendly obstructions; not-visible sessions carry a reason. The take methods remove
 * entries as views are visited, and reset clears everything except focusStates between passes.
 * Focus history survives in a WeakHashMap, so a view can be judged across two passes without being
 * kept alive.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import sms.app.messages.app.message.box.message.me.adsession.SyncTarget;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.registry.ObstructionInfo;
import sms.app.messages.app.message.box.message.me.registry.SessionRegistry;

public final class ViewabilityTracker {
    private final HashMap<View, String> adSessionIds = new HashMap<>();
    private final HashMap<View, FriendlyObstruction> friendlyObstructions = new HashMap<>();
    private final HashMap<String, View> sessionViews = new HashMap<>();
    private final HashSet<View> parentViews = new HashSet<>();
    private final HashSet<String> trackedSessions = new HashSet<>();
    private final HashSet<String> notVisibleSessions = new HashSet<>();
    private final HashMap<String, String> sessionReasons = new HashMap<>();
    private boolean obstructionEnabled;
    private final HashSet<String> pipSessions = new HashSet<>();
    /**
     * An absent view had focus at the last update; FALSE means it is in its first unfocused pass;
     * TRUE means it was already reported once without focus, so the next unfocused pass drops it.
     */
    private final Map<View, Boolean> focusStates = new WeakHashMap<>();

    /**
     * Removes the entry so each friendly obstruction is reported once per pass.
     */
    public final FriendlyObstruction takeFriendlyObstruction(View view) {
        FriendlyObstruction friendlyObstruction = this.friendlyObstructions.get(view);
        if (friendlyObstruction != null) {
            this.friendlyObstructions.remove(view);
        }
        return friendlyObstruction;
    }

    public final HashSet getNotVisibleSessions() {
        return this.notVisibleSessions;
    }

    public final String getNotVisibleReason(String str) {
        return this.sessionReasons.get(str);
    }

    public final View getSessionView(String str) {
        return this.sessionViews.get(str);
    }

    public final void setObstructionEnabled() {
        this.obstructionEnabled = true;
    }

    /**
     * Returns true when the view is absent, meaning it had focus; a present entry is flipped to
     * TRUE and false is returned. Example: a view loses focus, is stored FALSE and is still
     * tracked, and is reported with hasWindowFocus false. On the next unfocused pass it reads TRUE
     * and is dropped as noWindowFocus.
     */
    public final boolean consumeFocusState(View view) {
        if (this.focusStates.containsKey(view)) {
            Boolean bool = Boolean.TRUE;
            this.focusStates.put(view, bool);
            return false;
        }
        return true;
    }

    public final void updateViewStates() {
        String str;
        String findAdSessionId;
        SessionRegistry sessionRegistry = SessionRegistry.getInstance();
        // With no registry there is nothing to classify, and all sets stay empty.
        if (sessionRegistry == null) {
            return;
        }
        for (SyncTarget syncTarget : (Collection<SyncTarget>) sessionRegistry.getSyncTargets()) {
            View view = syncTarget.getView();
            // Targets without an ad session are skipped entirely.
            if (syncTarget.hasAdSession()) {
                String adSessionId = syncTarget.getAdSessionId();
                // A session with no view is reported not visible with reason noAdView, but no
                // session view is stored for it.
                if (view == null) {
                    this.notVisibleSessions.add(adSessionId);
                    this.sessionReasons.put(adSessionId, "noAdView");
                } else {
                    boolean z = false;
                    // Picture-in-picture is queried only from API 24 up; below that, z stays
                    // false. The loop stops at the first Activity or at a context that is not a
                    // ContextWrapper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // walk the context chain up to the hosting activity
                        Context context = view.getContext();
                        while (true) {
                            if (!(context instanceof ContextWrapper)) {
                                break;
                            }
                            Activity activity = context instanceof Activity ? (Activity) context : null;
                            if (activity != null) {
                                z = activity.isInPictureInPictureMode();
                                break;
                            }
                            context = ((ContextWrapper) context).getBaseContext();
                        }
                    }
                    if (z) {
                        this.pipSessions.add(adSessionId);
                    }
                    // A detached view is reported as notAttached without touching its focus entry.
                    if (view.isAttachedToWindow()) {
                        Boolean valueOf;
                        if (view.hasWindowFocus()) {
                            this.focusStates.remove(view);
                            valueOf = Boolean.FALSE;
                        } else if (this.focusStates.containsKey(view)) {
                            valueOf = this.focusStates.get(view);
                        } else {
                            valueOf = Boolean.FALSE;
                            this.focusStates.put(view, valueOf);
                        }
                        // Proceeds when the view has focus, is in its first unfocused pass, or is
                        // in picture-in-picture.
                        if (!valueOf.booleanValue() || z) {
                            // the ad view and its ancestors count as parent views unless one of them reports a reason
                            HashSet hashSet = new HashSet();
                            // Starts at the ad view itself and walks up the parents. The first
                            // non-null result of CoroutineLauncher.findAdSessionId along the chain
                            // becomes the reason and discards the collected views. Reaching the
                            // root instead adds the view and all its ancestors to parentViews.
                            View view2 = view;
                            while (true) {
                                if (view2 == null) {
                                    this.parentViews.addAll(hashSet);
                                    str = null;
                                    break;
                                }
                                findAdSessionId = CoroutineLauncher.findAdSessionId(view2);
                                if (findAdSessionId != null) {
                                    str = findAdSessionId;
                                    break;
                                }
                                hashSet.add(view2);
                                ViewParent parent = view2.getParent();
                                view2 = parent instanceof View ? (View) parent : null;
                            }
                        } else {
                            str = "noWindowFocus";
                        }
                    } else {
                        str = "notAttached";
                    }
                    // For a visible session, its view maps to its id for visitView. Each
                    // obstruction whose weakly held view is still alive is keyed by that view,
                    // merging sessions that share it.
                    if (str == null) {
                        this.trackedSessions.add(adSessionId);
                        this.adSessionIds.put(view, adSessionId);
                        for (ObstructionInfo obstructionInfo : (List<ObstructionInfo>) syncTarget.getObstructions()) {
                            View view3 = (View) obstructionInfo.getViewRef().get();
                            if (view3 != null) {
                                FriendlyObstruction friendlyObstruction = this.friendlyObstructions.get(view3);
                                if (friendlyObstruction != null) {
                                    friendlyObstruction.addSessionId(syncTarget.getAdSessionId());
                                } else {
                                    this.friendlyObstructions.put(view3, new FriendlyObstruction(obstructionInfo, syncTarget.getAdSessionId()));
                                }
                            }
                        }
                    } else if (str != "noWindowFocus") {
                        // Sessions dropped for noWindowFocus reach neither set, so no event is
                        // sent for them; for other reasons the view and reason are stored for a
                        // per-session update.
                        this.notVisibleSessions.add(adSessionId);
                        this.sessionViews.put(adSessionId, view);
                        this.sessionReasons.put(adSessionId, str);
                    }
                }
            }
        }
    }

    public final String takeAdSessionId(View view) {
        // Returns early when no ad view is pending; a found entry is removed so its view is tagged
        // only once.
        if (this.adSessionIds.size() == 0) {
            return null;
        }
        String str = this.adSessionIds.get(view);
        if (str != null) {
            this.adSessionIds.remove(view);
        }
        return str;
    }

    /**
     * Parent membership wins; for other views the type depends on whether an ad view has already
     * been visited in this pass.
     */
    public final ViewType getViewType(View view) {
        if (this.parentViews.contains(view)) {
            return ViewType.PARENT_VIEW;
        }
        return this.obstructionEnabled ? ViewType.OBSTRUCTION_VIEW : ViewType.UNDERLYING_VIEW;
    }

    public final boolean isPipActive(String str) {
        return this.pipSessions.contains(str);
    }

    /**
     * Leaves focusStates intact so focus history carries into the next pass.
     */
    public final void reset() {
        this.adSessionIds.clear();
        this.friendlyObstructions.clear();
        this.sessionViews.clear();
        this.parentViews.clear();
        this.trackedSessions.clear();
        this.notVisibleSessions.clear();
        this.sessionReasons.clear();
        this.obstructionEnabled = false;
        this.pipSessions.clear();
    }

    public final HashSet getTrackedSessions() {
        return this.trackedSessions;
    }
}
