/*
 * Bundles many small callbacks into one class: each instance holds an integer kind and three
 * captured objects, and whichever interface method the caller invokes casts those objects to the
 * types that method needs. apply, then and onPaidEvent switch on kind to pick a branch, while
 * runOrCancel, execute, onSuccess and onConsentInfoUpdateSuccess ignore kind and read the captures
 * directly. The database branches run SQL against an event store and turn cursor rows into event
 * records. The ad branches forward paid-impression values to a shared six-argument callback, and
 * the consent branch logs the consent status and then either shows a form or continues. The
 * captures must match the kind, because a wrong type fails with a ClassCastException only when the
 * method runs.
 */
package sms.app.messages.app.message.box.message.me.ads5;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.AdApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adconfig.AdConfig;
import sms.app.messages.app.message.box.message.me.ads4.ConsentDismissListener;
import sms.app.messages.app.message.box.message.me.callbacks6.ConsentCallbackOwner;
import sms.app.messages.app.message.box.message.me.eventstore.Cancelable;
import sms.app.messages.app.message.box.message.me.eventstore.CursorConsumer;
import sms.app.messages.app.message.box.message.me.eventstore.EventDatabase;
import sms.app.messages.app.message.box.message.me.eventstore.EventRecord;
import sms.app.messages.app.message.box.message.me.events.EncodedPayload;
import sms.app.messages.app.message.box.message.me.events.EventBuilder;
import sms.app.messages.app.message.box.message.me.events.EventListener;
import sms.app.messages.app.message.box.message.me.events.EventQuery;
import sms.app.messages.app.message.box.message.me.extensions.AnyExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.storage.EventStore;
import sms.app.messages.app.message.box.message.me.sync.ResultCallback;
import sms.app.messages.app.message.box.message.me.workers.RemoteConfigWorker;

public final class PaidEventListener implements AdApplication.PendingAction, ResultCallback, Cancelable, Continuation, OnSuccessListener, OnPaidEventListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    // Selects which of the shared callbacks this instance performs; the three objects are its captured values.
    public final int kind;
    /**
     * Their type depends on kind and on the method that reads them: first is a Runnable in
     * runOrCancel but an EventDatabase in apply.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the captures with no checks, so a null is accepted here and only fails later, when a
     * branch casts it or null-checks it.
     */
    public PaidEventListener(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind to 0 and leaves first null, so runOrCancel always takes its cancel path; the owner
     * goes into second and the handle into third, the reverse of the parameter order.
     */
    public PaidEventListener(CancelHandle cancelHandle, ConsentCallbackOwner consentCallbackOwner) {
        this.kind = 0;
        this.first = null;
        this.third = cancelHandle;
        this.second = consentCallbackOwner;
    }

    @Override
    public final void runOrCancel() {
        // When first is present it runs alone. Otherwise the handle in third is cancelled before
        // second is run as a Runnable.
        if (((Runnable) this.first) == null) {
            ((CancelHandle) this.third).cancel();
            ((Runnable) this.second).run();
            return;
        }
        ((Runnable) this.first).run();
    }

    @Override
    public final Object apply(final Object obj) {
        // Only kinds 2, 3 and 4 have their own branches; every other kind, 0 included, falls
        // through to storeEvent.
        switch (this.kind) {
            case 2: {
                EventDatabase store = (EventDatabase) this.first;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                // The statement held in second runs first. The query in third is then read through
                // a CursorConsumer bound to the store with code 1.
                database.compileStatement((String) this.second).execute();
                EventDatabase.withCursor(database.rawQuery((String) this.third, null), new CursorConsumer(store, 1));
                // The delete runs last, so it sees whatever the earlier statement and the cursor
                // pass changed. A row at 15 attempts survives and a row at 16 is deleted.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }
            case 3: {
                EventDatabase store = (EventDatabase) this.first;
                List list = (List) this.second;
                EventListener listener = (EventListener) this.third;
                final Cursor cursor = (Cursor) obj;
                // An empty cursor adds nothing. The list is filled in place and the method returns
                // null, so callers read the list, not the return value.
                while (cursor.moveToNext()) {
                    // Column 0 is the row id. It is reused as the event_id key for the payload
                    // chunks and stored on the EventRecord.
                    final long id = cursor.getLong(0);
                    // Column 7 tells whether the payload is stored inline or in event_payloads.
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    // Each row gets a fresh empty map, so records never share one metadata
                    // instance.
                    builder.setMetadata(new HashMap<>());
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        builder.setPayload(new EncodedPayload(EventDatabase.parseEncoding(cursor.getString(4)), cursor.getBlob(5)));
                    } else {
                        // Here the payload comes from the event_payloads rows for this id, taken
                        // in sequence_num order and combined into one byte array by the consumer.
                        // Column 5 is not read in this case.
                        builder.setPayload(new EncodedPayload(EventDatabase.parseEncoding(cursor.getString(4)), (byte[]) EventDatabase.withCursor(store.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num"), new com.facebook.appevents.OooO(19))));
                    }
                    // Columns 6 and 8 through 11 may be null. In that case the setter is skipped,
                    // so the builder keeps its own default rather than receiving 0 or null.
                    if (!cursor.isNull(6)) {
                        builder.setCode(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        builder.setProductId(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        builder.setPseudonymousId(cursor.getString(9));
                    }
                    if (!cursor.isNull(10)) {
                        builder.setExperimentIdsClear(cursor.getBlob(10));
                    }
                    if (!cursor.isNull(11)) {
                        builder.setExperimentIdsEncrypted(cursor.getBlob(11));
                    }
                    // Every record pairs its row id with the same listener taken from third.
                    list.add(new EventRecord(id, listener, builder.build()));
                }
                return null;
            }
            case 4:
                // Kind 4 hands the captured map and store, plus the cursor, to collectCounts and
                // returns its result.
                return EventDatabase.collectCounts((EventDatabase) this.first, (Map) this.second, (EventStore) this.third, (Cursor) obj);
            default:
                return EventDatabase.storeEvent((EventDatabase) this.first, (EventQuery) this.second, (EventListener) this.third, (SQLiteDatabase) obj);
        }
    }

    @Override
    public final Object execute() {
        // Ignores kind and always returns null, so any result must come through the captured
        // listener.
        RemoteConfigWorker.process((RemoteConfigWorker) this.first, (EventListener) this.second, (EventQuery) this.third);
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Ignores kind; the ConfigContainer delivered on success is appended as the fourth
        // argument after the three captures.
        RolloutsStateSubscriptionsHandler.eyd3OXAZgV((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override
    public final Object then(Task task) {
        // Kinds 6 and 7 have their own branches; any other kind goes to the
        // ConfigRealtimeHttpClient step. Each receives the finished task as its last argument.
        switch (this.kind) {
            case 6:
                // Kind 6 passes the completion source, the shared flag and the cancellation source
                // to raceStep together with the task that just finished.
                return sms.app.messages.app.message.box.message.me.handlers.SdkCallbacks.raceStep((TaskCompletionSource) this.first, (AtomicBoolean) this.second, (CancellationTokenSource) this.third, task);
            case 7:
                return FirebaseRemoteConfig.cWbN6pumKk((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
            default:
                return ConfigRealtimeHttpClient.Wja3o2vx62((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
        }
    }

    @Override
    public final void onPaidEvent(final AdValue adValue) {
        Function6 eventBundleCallback;
        int kind = this.kind;
        // Kinds 10, 12 and 13 cover interstitial, rewarded and rewarded-interstitial ads, kind 11
        // covers a context with an explicit ad ID, and any other kind is treated as an app-open
        // ad.
        if (kind == 10) {
            // Each check throws before any work is done if a capture or the AdValue is null, so
            // the callback is never invoked with missing data.
            Intrinsics.checkNotNullParameter((String) this.first, "$adName");
            Intrinsics.checkNotNullParameter((Activity) this.second, "$activity");
            Intrinsics.checkNotNullParameter((InterstitialAd) this.third, "$interstitialAd");
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            eventBundleCallback = AdConfig.getEventBundleCallback();
            String string = ((Activity) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The value stays in micros with no conversion: 1500000 micros is passed as the Long
            // 1500000.
            Long valueOf = Long.valueOf(adValue.getValueMicros());
            String currencyCode = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            String adUnitId = ((InterstitialAd) this.third).getAdUnitId();
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
            // Argument order is name, event string, value, currency, precision and then ad unit
            // id; the other branches keep this same order.
            eventBundleCallback.invoke(this.first, string, valueOf, currencyCode, Integer.valueOf(adValue.getPrecisionType()), adUnitId);
        } else if (kind == 12) {
            Intrinsics.checkNotNullParameter((String) this.first, "$adName");
            Intrinsics.checkNotNullParameter((Activity) this.second, "$activity");
            Intrinsics.checkNotNullParameter((RewardedAd) this.third, "$rewardedAd");
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            eventBundleCallback = AdConfig.getEventBundleCallback();
            String string2 = ((Activity) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            Long valueOf2 = Long.valueOf(adValue.getValueMicros());
            String currencyCode2 = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode2, "getCurrencyCode(...)");
            String adUnitId2 = ((RewardedAd) this.third).getAdUnitId();
            Intrinsics.checkNotNullExpressionValue(adUnitId2, "getAdUnitId(...)");
            eventBundleCallback.invoke(this.first, string2, valueOf2, currencyCode2, Integer.valueOf(adValue.getPrecisionType()), adUnitId2);
        } else if (kind == 13) {
            Intrinsics.checkNotNullParameter((String) this.first, "$adName");
            Intrinsics.checkNotNullParameter((Activity) this.second, "$activity");
            Intrinsics.checkNotNullParameter((RewardedInterstitialAd) this.third, "$rewardedInterstitialAd");
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            eventBundleCallback = AdConfig.getEventBundleCallback();
            String string3 = ((Activity) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            Long valueOf3 = Long.valueOf(adValue.getValueMicros());
            String currencyCode3 = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode3, "getCurrencyCode(...)");
            String adUnitId3 = ((RewardedInterstitialAd) this.third).getAdUnitId();
            Intrinsics.checkNotNullExpressionValue(adUnitId3, "getAdUnitId(...)");
            eventBundleCallback.invoke(this.first, string3, valueOf3, currencyCode3, Integer.valueOf(adValue.getPrecisionType()), adUnitId3);
        } else if (kind == 11) {
            Intrinsics.checkNotNullParameter((String) this.first, "$eventName");
            Intrinsics.checkNotNullParameter((Context) this.second, "$context");
            Intrinsics.checkNotNullParameter((String) this.third, "$adID");
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            eventBundleCallback = AdConfig.getEventBundleCallback();
            String string4 = ((Context) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            Long valueOf4 = Long.valueOf(adValue.getValueMicros());
            String currencyCode4 = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode4, "getCurrencyCode(...)");
            eventBundleCallback.invoke(this.first, string4, valueOf4, currencyCode4, Integer.valueOf(adValue.getPrecisionType()), (String) this.third);
        } else {
            Intrinsics.checkNotNullParameter((String) this.first, "$adName");
            Intrinsics.checkNotNullParameter((Activity) this.second, "$this_logOpenAdImpressionData");
            Intrinsics.checkNotNullParameter((AppOpenAd) this.third, "$openAd");
            Intrinsics.checkNotNullParameter(adValue, "adValue");
            eventBundleCallback = AdConfig.getEventBundleCallback();
            String string5 = ((Activity) this.second).getResources().getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            Long valueOf5 = Long.valueOf(adValue.getValueMicros());
            String currencyCode5 = adValue.getCurrencyCode();
            Intrinsics.checkNotNullExpressionValue(currencyCode5, "getCurrencyCode(...)");
            String adUnitId4 = ((AppOpenAd) this.third).getAdUnitId();
            Intrinsics.checkNotNullExpressionValue(adUnitId4, "getAdUnitId(...)");
            eventBundleCallback.invoke(this.first, string5, valueOf5, currencyCode5, Integer.valueOf(adValue.getPrecisionType()), adUnitId4);
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = (ConsentInformation) this.first;
        Activity activity = (Activity) this.second;
        Function0 function0 = (Function0) this.third;
        Intrinsics.checkNotNullParameter(activity, "$this_openConsentDialog");
        Intrinsics.checkNotNullParameter(function0, "$onSuccess");
        // The status is logged before branching; status 2, for example, fires "consent_gather_2".
        // consentInformation itself is not null-checked, so a null would fail here.
        AnyExtensionsKt.safeFire(null, "consent_gather_" + consentInformation.getConsentStatus());
        // Status 2: consent is required, so the form is shown before continuing.
        if (consentInformation.getConsentStatus() == 2) {
            // onSuccess is handed to the dismiss listener instead of being invoked here, and the
            // return keeps it from also running below.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(activity, function0));
            return;
        }
        // Every status other than 2 continues at once without showing a form.
        function0.invoke();
    }
}
