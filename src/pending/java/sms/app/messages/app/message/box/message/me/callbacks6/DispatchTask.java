/*
 * Bundles a target, an int index and an extra payload into a Runnable whose run() picks one of
 * nine behaviours by type code, casting target and extra to whatever that case expects. Cases 0
 * and 1 report an activity result through a ResultDispatcher, either as a ready value or as a
 * failed intent-sender launch. Other cases forward the index and payload to an engagement
 * callback, an indexed callback or target, an ad placer, a media handler, a session listener, or
 * every listener in a copy-on-write set. The two constructors store the same four fields but take
 * index and extra in swapped order, so callers must match the signature.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Pair;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import sms.app.messages.app.message.box.message.me.adapters.IndexedCallback;
import sms.app.messages.app.message.box.message.me.adapters.IndexedTarget;
import sms.app.messages.app.message.box.message.me.browser.EngagementCallback;
import sms.app.messages.app.message.box.message.me.browser.EngagementSession;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.items.ItemRef;
import sms.app.messages.app.message.box.message.me.listeners.IndexedListener;
import sms.app.messages.app.message.box.message.me.listeners.Invokable;
import sms.app.messages.app.message.box.message.me.media.MediaHandle;
import sms.app.messages.app.message.box.message.me.media.MediaHandler;
import sms.app.messages.app.message.box.message.me.player.PlayerHolder;
import sms.app.messages.app.message.box.message.me.player.PlayerLookup;
import sms.app.messages.app.message.box.message.me.results.ImmediateResult;
import sms.app.messages.app.message.box.message.me.sessionevents.EventTarget;
import sms.app.messages.app.message.box.message.me.sessionevents.SessionListener;

// Runs one of several indexed dispatches on the target, selected by type.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 7 falls to the listener-set branch.
     */
    public final int type;
    /**
     * Receiver of the dispatch; its runtime class must match the cast in the chosen case, or run()
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Int forwarded to the receiver in every branch.
     */
    public final int index;
    /**
     * Payload whose type depends on type: a result, an exception, a Bundle, a Collection, a Pair,
     * a listener or an Invokable.
     */
    public final Object extra;

    /**
     * Argument order is (target, index, extra, type).
     */
    public DispatchTask(Object obj, int i, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.index = i;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        int i2 = this.index;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ResultDispatcher dispatcher = (ResultDispatcher) obj2;
                ImmediateResult result = (ImmediateResult) obj;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                // Unwraps the ImmediateResult, so the dispatcher gets the raw value under the same
                // index.
                dispatcher.dispatchValue(i2, result.getValue());
                return;
            case 1:
                ResultDispatcher dispatcher2 = (ResultDispatcher) obj2;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                Intrinsics.checkNotNullParameter(dispatcher2, "this$0");
                Intrinsics.checkNotNullParameter(sendIntentException, "$e");
                // Delivers result code 0 (Activity.RESULT_CANCELED) with the SendIntentException
                // stored under the androidx intent-sender contract keys, so the receiver for this
                // index can see why the launch failed.
                dispatcher2.dispatchResult(i2, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                EngagementCallback callback = (EngagementCallback) obj2;
                Bundle bundle = (Bundle) obj;
                int i4 = EngagementSession.state;
                callback.onGreatestScrollPercentageIncreased(i2, bundle);
                return;
            case 3:
                IndexedCallback.dispatch((IndexedCallback) obj2, i2, obj);
                return;
            case 4:
                ((IndexedTarget) obj2).deliver(i2, obj);
                return;
            case 5:
                MaxAdPlacer.eyd3OXAZgV((MaxAdPlacer) obj2, i2, (Collection) obj);
                return;
            case 6:
                PlayerHolder holder = (PlayerHolder) obj2;
                Pair pair = (Pair) obj;
                MediaHandle handle = PlayerLookup.find(holder.source);
                // The Pair must hold an Integer in first and an ItemRef in second; this task's
                // index goes last in the handler call.
                int intValue = (Integer) pair.first;
                ItemRef itemRef = (ItemRef) pair.second;
                ((MediaHandler) handle).onItemEvent(intValue, itemRef, i2);
                return;
            case 7:
                EventTarget eventTarget = (EventTarget) obj2;
                SessionListener listener = (SessionListener) obj;
                // The event target supplies its own index and id; onStart runs before
                // onStateChanged, which gets this task's index as its third argument.
                int i3 = eventTarget.index;
                listener.onStart();
                listener.onStateChanged(i3, eventTarget.id, i2);
                return;
            default:
                // The target is a CopyOnWriteArraySet of IndexedListener; iterating its snapshot
                // lets listeners add or remove themselves during dispatch without
                // ConcurrentModificationException.
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) obj2;
                Invokable invokable = (Invokable) obj;
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    ((IndexedListener) it.next()).onEvent(i2, invokable);
                }
                return;
        }
    }

    /**
     * Extra comes before index here; e.g. new DispatchTask(set, invokable, 3, 8) has type 8, so
     * run() sends index 3 to every listener in the set.
     */
    public DispatchTask(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.extra = obj2;
        this.index = i;
    }
}
