/*
 * Routes many unrelated callbacks through one class whose int code, fixed at construction, picks
 * the branch each interface method runs. The apply branches hold the event store's cursor and
 * database steps. One of them queries the distinct transport contexts that have events and hands
 * the cursor to an instance built with code 20, which turns each row into a TransportContext.
 * Other methods forward to in-app messaging handlers, bundle factories, feature enable hooks,
 * player listeners and reward handlers. Each switch ends in a default, so a code outside a
 * method's own cases still runs that method's default branch instead of failing.
 */
package com.facebook.appevents;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.facebook.internal.o0000;
import com.facebook.internal.o00000OO;
import com.facebook.o00000;
import com.facebook.o0000oo;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import sms.app.messages.app.message.box.message.me.billing3.BillingResult;
import sms.app.messages.app.message.box.message.me.billing.CursorReader;
import sms.app.messages.app.message.box.message.me.callbacks.ErrorCallback;
import sms.app.messages.app.message.box.message.me.collection.CollectionUtils;
import sms.app.messages.app.message.box.message.me.crashshield.ErrorReporter;
import sms.app.messages.app.message.box.message.me.errorreport.ErrorReportData;
import sms.app.messages.app.message.box.message.me.failure.FailureListener;
import sms.app.messages.app.message.box.message.me.rewardedad.RewardedInterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.lifecycle.ServiceWarmer;
import sms.app.messages.app.message.box.message.me.listeners.Invokable;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import sms.app.messages.app.message.box.message.me.eventstore.Cancelable;
import sms.app.messages.app.message.box.message.me.eventstore.EventDatabase;
import sms.app.messages.app.message.box.message.me.player.BundleGroup;
import sms.app.messages.app.message.box.message.me.player.BundleItem;
import sms.app.messages.app.message.box.message.me.player.BundleState;
import sms.app.messages.app.message.box.message.me.player.Bundleable;
import sms.app.messages.app.message.box.message.me.player.BundleableCreator;
import sms.app.messages.app.message.box.message.me.player.EventConstants;
import sms.app.messages.app.message.box.message.me.player.EventListener;
import sms.app.messages.app.message.box.message.me.player.IllegalBranchException;
import sms.app.messages.app.message.box.message.me.player.Logger;
import sms.app.messages.app.message.box.message.me.player.PlaybackException;
import sms.app.messages.app.message.box.message.me.reactive.Consumer;
import sms.app.messages.app.message.box.message.me.rewardads.RewardAdHelper;
import sms.app.messages.app.message.box.message.me.serialization.ObjectInputStreamProvider;
import sms.app.messages.app.message.box.message.me.serialization.ObjectStreamFactory;
import sms.app.messages.app.message.box.message.me.sync.SynchronizationException;
import sms.app.messages.app.message.box.message.me.transport.TransportContext;
import sms.app.messages.app.message.box.message.me.transport.TransportContextBuilder;

/**
 * Shared callback implementation; the constructor argument selects which behaviour each callback runs.
 */
public final class OooO
        implements com.facebook.internal.OooOOO0,
                ErrorCallback,
                Cancelable,
                BundleableCreator,
                Invokable,
            Consumer,
                OnUserEarnedRewardListener,
                ObjectInputStreamProvider,
                FailureListener,
            CursorReader {
    /**
     * Branch selector read by every switch below. The same value means different things in
     * different methods: 0 picks a display-callback error handler in accept, the metadata indexer
     * in eyd3OXAZgV and the reward handler in onUserEarnedReward. It is final, so an instance
     * always runs the same branch of a given method.
     */
    public final int OooOo0;

    public OooO(int i) {
        this.OooOo0 = i;
    }

    /**
     * Rebuilds a Bundleable from a Bundle with the factory the code chooses: 26, 27 and 28 map to
     * Logger, BundleItem and BundleGroup. Any other code, including codes meant for other
     * interfaces, falls through to BundleState.
     */
    @Override
    public Bundleable resolveResult(Bundle bundle) {
        switch (this.OooOo0) {
            case 26:
                return Logger.fromBundle(bundle);
            case 27:
                return BundleItem.fromBundle(bundle);
            case 28:
                return BundleGroup.fromBundle(bundle);
            default:
                return BundleState.fromBundle(bundle);
        }
    }

    /**
     * Has no body, so an error delivered to this instance causes no side effect and is not passed
     * on.
     */
    @Override
    public void onError(Exception exc) {
    }

    /**
     * Only checks that billingResult is non-null, and the Kotlin check throws a
     * NullPointerException if it is null; the list is ignored.
     */
    @Override
    public void onListReady(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "<unused var>");
    }

    /**
     * Forwards the emitted item to a static handler picked by the code. Codes 0, 1, 3, 4, 6, 8 and
     * the default cast it to Throwable, 2 and 7 to FetchResponse, 5 to Boolean and 9 to String, so
     * an item of the wrong type raises a ClassCastException.
     */
    @Override
    public void accept(Object obj) {
      switch (this.OooOo0) {
       case 0:
        DisplayCallbacksImpl.Wja3o2vx62((Throwable) obj);
        return;
       case 1:
        DisplayCallbacksImpl.DxDJysLV5r((Throwable) obj);
        return;
       case 2:
        InAppMessageStreamManager.OooO((sms.app.messages.app.message.box.message.me.campaigns.FetchResponse) obj);
        return;
       case 3:
        InAppMessageStreamManager.OooO00o((Throwable) obj);
        return;
       case 4:
        InAppMessageStreamManager.OooO0oO((Throwable) obj);
        return;
       case 5:
        InAppMessageStreamManager.OooOOo0((Boolean) obj);
        return;
       case 6:
        InAppMessageStreamManager.OooOOO0((Throwable) obj);
        return;
       case 7:
        InAppMessageStreamManager.cWbN6pumKk((sms.app.messages.app.message.box.message.me.campaigns.FetchResponse) obj);
        return;
       case 8:
        InAppMessageStreamManager.OooOOOo((Throwable) obj);
        return;
       case 9:
        InAppMessageStreamManager.OyIbF7L6XB((String) obj);
        return;
       default:
        InAppMessageStreamManager.OooOOOO((Throwable) obj);
        return;
      }
    }

    /**
     * Serves as the mapping step for the event database and turns a timeout error, an open
     * SQLiteDatabase or a Cursor into a result chosen by the code. The cursor branches read the
     * cursor but never close it themselves.
     */
    @Override
    public Object apply(Object obj) {
      switch (this.OooOo0) {
       // Codes 13 and 15 never return normally. They wrap the timeout cause in a
       // SynchronizationException, and its message tells a failed open apart from a failed lock.
       case 13:
        Throwable error = (Throwable) obj;
        int i = EventDatabase.version;
        throw new SynchronizationException("Timed out while trying to open db.", error);
       // Reads column 0 of the first row as a long. An empty cursor yields 0 here, while the
       // default branch yields null.
       case 14:
        Cursor cursor = (Cursor) obj;
        int i2 = EventDatabase.version;
        if (cursor.moveToNext()) {
            return Long.valueOf(cursor.getLong(0));
        }
        return 0L;
       case 15:
        Throwable lockError = (Throwable) obj;
        int i4 = EventDatabase.version;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", lockError);
       case 16:
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int i5 = EventDatabase.version;
        // The join keeps only contexts referenced by at least one event, and distinct drops
        // repeats when a context has many events. The column order must match the indexes case 20
        // reads: 1 is the name, 2 the priority and 3 the extras.
        return (List) EventDatabase.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new OooO(20));
       case 17:
        Cursor cursor2 = (Cursor) obj;
        int i6 = EventDatabase.version;
        // True when the query returned at least one row; the cursor position is left where it was.
        return cursor2.getCount() > 0;
       case 18:
        // Advances one row and reports whether there was one, so repeated calls step through the
        // result.
        return ((Cursor) obj).moveToNext();
       // Joins the column-0 blob of every row, in cursor order, into one array. The first pass
       // collects the chunks and sums their lengths, so the result is allocated once at its exact
       // size. Chunks of 3 and 2 bytes give a 5-byte array, with the second chunk copied at offset
       // 3. No rows give an empty array.
       case 19:
        Cursor cursor3 = (Cursor) obj;
        int i7 = EventDatabase.version;
        ArrayList chunks = new ArrayList();
        int totalLength = 0;
        while (cursor3.moveToNext()) {
            byte[] blob = cursor3.getBlob(0);
            chunks.add(blob);
            totalLength += blob.length;
        }
        byte[] joined = new byte[totalLength];
        int offset = 0;
        for (int index = 0; index < chunks.size(); index++) {
            byte[] chunk = (byte[]) chunks.get(index);
            System.arraycopy(chunk, 0, joined, offset, chunk.length);
            offset += chunk.length;
        }
        return joined;
       case 20:
        Cursor cursor4 = (Cursor) obj;
        int i11 = EventDatabase.version;
        ArrayList contexts = new ArrayList();
        while (cursor4.moveToNext()) {
            TransportContextBuilder builder = TransportContext.builder();
            builder.setBackendName(cursor4.getString(1));
            // The stored int is turned back into a priority through PriorityMapping.
            builder.setPriority(PriorityMapping.valueOf(cursor4.getInt(2)));
            String string = cursor4.getString(3);
            // Extras are stored as Base64 text and decoded with default flags; a null column stays
            // null and is not decoded.
            builder.setExtras(string == null ? null : Base64.decode(string, 0));
            contexts.add(builder.build());
        }
        return contexts;
       // Runs for codes other than 13 to 20: it returns the first row's column 0 as a long, or
       // null when the cursor is empty.
       default:
        Cursor cursor5 = (Cursor) obj;
        int i12 = EventDatabase.version;
        if (cursor5.moveToNext()) {
            return Long.valueOf(cursor5.getLong(0));
        }
        return null;
      }
    }

    /**
     * Called with a feature's enabled state. Most branches act only when enabled is true and do
     * nothing on false. Code 7 is the exception, because it also disables the codeless manager.
     */
    @Override
    public void eyd3OXAZgV(boolean enabled) {
      switch (this.OooOo0) {
       case 0:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.aam.MetadataIndexer.enable();
            return;
        }
        return;
       case 1:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.restrictivedata.RestrictiveDataManager.enable();
            return;
        }
        return;
       case 2:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.integrity.ProtectedModeManager.enable();
            return;
        }
        return;
       case 3:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.integrity.MacaRuleManager.enable();
            return;
        }
        return;
       case 4:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.integrity.BlocklistManager.enable();
            return;
        }
        return;
       case 5:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.integrity.RedactedEventsManager.enable();
            return;
        }
        return;
       case 6:
        if (enabled) {
            sms.app.messages.app.message.box.message.me.integrity.SensitiveParamsManager.enable();
            return;
        }
        return;
       case 7:
        int i = ServiceWarmer.status;
        if (enabled) {
            sms.app.messages.app.message.box.message.me.codeless.CodelessManager.enable();
            return;
        } else {
            sms.app.messages.app.message.box.message.me.codeless.CodelessManager.disable();
            return;
        }
       case 8:
        if (enabled) {
            // The lock makes check-then-install atomic, so two concurrent calls cannot both wrap
            // the default handler; a later call only logs a warning.
            synchronized (sms.app.messages.app.message.box.message.me.crashreport.CrashHandler.LOCK) {
                com.facebook.o000oOoO instance = com.facebook.o000oOoO.HISPj7KHQ7_2;
                if (o0000oo.BsUTWEAMAI()) {
                    o00000.Oooo0o();
                }
                if (sms.app.messages.app.message.box.message.me.crashreport.CrashHandler.getInstance() != null) {
                    Log.w(sms.app.messages.app.message.box.message.me.crashreport.CrashHandler.getTag(), "Already enabled!");
                } else {
                    // The current default handler is passed into the new CrashHandler before that
                    // handler replaces it, so the previous handler stays referenced.
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    sms.app.messages.app.message.box.message.me.crashreport.CrashHandler.setInstance(new sms.app.messages.app.message.box.message.me.crashreport.CrashHandler(defaultUncaughtExceptionHandler));
                    Thread.setDefaultUncaughtExceptionHandler(sms.app.messages.app.message.box.message.me.crashreport.CrashHandler.getInstance());
                }
            }
            com.facebook.internal.OooOo00 featureManager = com.facebook.internal.OooOo00.HISPj7KHQ7;
            // These feature-gated enables run whenever code 8 is enabled, even if a crash handler
            // was already installed.
            if (com.facebook.internal.OooOo00.eyd3OXAZgV(com.facebook.internal.OooOOO.CrashShield)) {
                sms.app.messages.app.message.box.message.me.instrument.ExceptionAnalyzer.enable();
                ErrorReporter.enable();
            }
            if (com.facebook.internal.OooOo00.eyd3OXAZgV(com.facebook.internal.OooOOO.ThreadCheck)) {
                sms.app.messages.app.message.box.message.me.threadcheck.ThreadCheckHandler.enable();
                return;
            }
            return;
        }
        return;
       case 9:
        if (enabled) {
            com.facebook.o000oOoO instance2 = com.facebook.o000oOoO.HISPj7KHQ7_2;
            // Collects error report files only when both checks pass. Reports that fail isValid
            // are dropped before sorting.
            if (o0000oo.BsUTWEAMAI() && !o0000.OooOo0()) {
                File file = sms.app.messages.app.message.box.message.me.instrument.InstrumentUtility.getReportDir();
                // A null report directory is treated as a directory with no files.
                File[] reportFiles = file == null ? new File[0] : file.listFiles(new o00000OO(4));
                Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                ArrayList validReports = new ArrayList();
                for (File reportFile : reportFiles) {
                    ErrorReportData reportData = new ErrorReportData(reportFile);
                    if (reportData.isValid()) {
                        validReports.add(reportData);
                    }
                }
                CollectionUtils.sortWith(validReports, new sms.app.messages.app.message.box.message.me.sorting.Comparators(3));
                JSONArray reports = new JSONArray();
                // At most the first 1000 sorted reports go into the JSON array, while the callback
                // object gets the whole validReports list. With 1200 valid reports, indexes 0 to
                // 999 are sent.
                for (int i2 = 0; i2 < validReports.size() && i2 < 1000; i2++) {
                    reports.put(validReports.get(i2));
                }
                sms.app.messages.app.message.box.message.me.instrument.InstrumentUtility.sendReports("error_reports", reports, new com.facebook.R7N8DF4OVS(validReports, 4));
                return;
            }
            return;
        }
        return;
       default:
        // Any code outside 0 to 9 starts the ANR handler, but only when enabled is true.
        if (enabled) {
            sms.app.messages.app.message.box.message.me.anrreport.AnrHandler.start();
            return;
        }
        return;
      }
    }

    /**
     * Notifies a player listener. Code 24 reports a PlaybackException built from an
     * IllegalBranchException, with the values 2 and 1003 passed as given. Any other code signals
     * that the first frame was rendered.
     */
    @Override
    public void invoke(Object obj) {
      switch (this.OooOo0) {
       case 24:
        EventListener eventListener = (EventListener) obj;
        int i = EventConstants.value;
        IllegalBranchException illegalBranchException = new IllegalBranchException(1);
        eventListener.onPlayerError(new PlaybackException(2, illegalBranchException, 1003));
        return;
       default:
        ((EventListener) obj).onRenderedFirstFrame();
        return;
      }
    }

    /**
     * Code 0 passes the reward item to RewardAdHelper; any other code hands it to
     * RewardedInterstitialAdManager.cancelRewardGrant.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
      switch (this.OooOo0) {
       case 0:
        RewardAdHelper.handleReward(rewardItem);
        return;
       default:
        RewardedInterstitialAdManager.cancelRewardGrant(rewardItem);
        return;
      }
    }

    /**
     * Ignores the code, so every instance delegates stream creation to ObjectStreamFactory.
     */
    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return ObjectStreamFactory.create(inputStream);
    }
}
