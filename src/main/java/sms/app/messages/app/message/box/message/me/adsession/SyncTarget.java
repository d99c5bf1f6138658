/*
 * Registered through ListenerEntry with the session id as its key and the WebPage as its listener,
 * so a lookup by key finds it by session id. The ad view is held weakly: the session does not keep
 * it alive, and getView returns null once the view has been collected.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.listeners.ListenerEntry;
import sms.app.messages.app.message.box.message.me.page.WebPage;
import sms.app.messages.app.message.box.message.me.registry.ObstructionInfo;

/**
 * One ad session: its id, the ad view it measures, the views declared as friendly obstructions of
 * it, and the page that its view-state payloads are sent to.
 */
public final class SyncTarget implements ListenerEntry {
    private final String adSessionId;
    private final WeakReference<View> view;
    private final WebPage repository;
    private final ArrayList<ObstructionInfo> obstructions = new ArrayList<>();

    public SyncTarget(String adSessionId, View view, WebPage repository) {
        this.adSessionId = adSessionId;
        this.view = new WeakReference<>(view);
        this.repository = repository;
    }

    public final String getAdSessionId() {
        return adSessionId;
    }

    public final String getTargetName() {
        return adSessionId;
    }

    @Override
    public final String getKey() {
        return adSessionId;
    }

    @Override
    public final WebPage getListener() {
        return repository;
    }

    /**
     * A null session id makes this false; getKey, getTargetName and getAdSessionId then return
     * null as well.
     */
    public final boolean hasAdSession() {
        return adSessionId != null;
    }

    public final View getView() {
        return view.get();
    }

    public final WebPage getRepository() {
        return repository;
    }

    /**
     * Returns the live list, so callers add obstructions to it directly, and every later reader
     * sees them.
     */
    public final List<ObstructionInfo> getObstructions() {
        return obstructions;
    }
}
