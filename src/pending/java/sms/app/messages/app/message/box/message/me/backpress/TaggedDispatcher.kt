/*
 * Bundles many single-method callback interfaces into one class, so a caller can pass a single
 * object wherever any of those callbacks is expected. Each callback reads the two captured values,
 * first and second, casts them to the types that callback needs, and hands them to a helper
 * together with the callback's own arguments. The tag picks between variants inside buildItems,
 * execute, invoke and then, and the other callbacks ignore it. The three fields are set once at
 * construction and never change. The constructor therefore has to receive values of the right
 * types for the callback that will be used, or the cast in that callback throws.
 */
package sms.app.messages.app.message.box.message.me.backpress

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.applovin.impl.tl
import com.facebook.internal.Oooo0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import io.realm.kotlin.internal.interop.MigrationCallback
import io.realm.kotlin.internal.interop.NativePointer

import java.io.File
import java.util.Arrays
import java.util.Date

import kotlin.jvm.functions.Function0

import sms.app.messages.app.message.box.message.me.cancel.CancelListener
import sms.app.messages.app.message.box.message.me.AdApplication.AppCallback
import sms.app.messages.app.message.box.message.me.fbevents.AppEventsTracker
import sms.app.messages.app.message.box.message.me.fbevents.EventsCallback
import sms.app.messages.app.message.box.message.me.callbacks.FileCallback
import sms.app.messages.app.message.box.message.me.filecache.CacheProgressListener
import sms.app.messages.app.message.box.message.me.filecache.SlaveFileLoader
import sms.app.messages.app.message.box.message.me.filecache.DispatcherProvider
import sms.app.messages.app.message.box.message.me.crash.ErrorReporter
import sms.app.messages.app.message.box.message.me.eventstore.EventStore
import sms.app.messages.app.message.box.message.me.guard.CriticalSection
import sms.app.messages.app.message.box.message.me.player.PlaybackPlayer
import sms.app.messages.app.message.box.message.me.source.FormatGroup
import sms.app.messages.app.message.box.message.me.source.LoadData
import sms.app.messages.app.message.box.message.me.util.EventFlags
import sms.app.messages.app.message.box.message.me.util.ListenerFlushEvent
import sms.app.messages.app.message.box.message.me.util.MathUtil
import sms.app.messages.app.message.box.message.me.util.ListenerEvent
import sms.app.messages.app.message.box.message.me.video.VideoDimensions
import sms.app.messages.app.message.box.message.me.realm.RealmSetup
import sms.app.messages.app.message.box.message.me.functions.Transform
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.trackselection.LanguageTrackInfo
import sms.app.messages.app.message.box.message.me.trackselection.ViewportTrackInfo
import sms.app.messages.app.message.box.message.me.trackselection.TrackInfoFactory
import sms.app.messages.app.message.box.message.me.trackselection.SelectionParameters
import sms.app.messages.app.message.box.message.me.config.RemoteConfig
import sms.app.messages.app.message.box.message.me.collect.ReadOnlyList
import sms.app.messages.app.message.box.message.me.collect.ArrayReadOnlyList
import sms.app.messages.app.message.box.message.me.checks.ArgChecks
import sms.app.messages.app.message.box.message.me.analytics.PlaybackEventCollector
import sms.app.messages.app.message.box.message.me.analytics.PlaybackListener
import sms.app.messages.app.message.box.message.me.analytics.PlaybackStatsTracker
import sms.app.messages.app.message.box.message.me.analytics.EventTimestamp

/**
 * Each callback casts first and second with plain as casts, so a value of the wrong type makes
 * that callback throw ClassCastException. Non-nullable casts such as second as String also throw
 * when the value is null.
 */
class TaggedDispatcher(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : AppCallback,
    CancelListener,
    EventsCallback,
    FileCallback,
    com.facebook.internal.o0O0O00,
    CriticalSection,
    ListenerEvent,
    ListenerFlushEvent,
    TrackInfoFactory,
    FirebaseInAppMessagingDisplay,
    Continuation<Any?, Any?>,
    MigrationCallback,
    OnFailureListener,
    Transform,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

    /**
     * Only first is cast as nullable. A null settings object makes enabled false, so tracking does
     * not start and nothing is thrown.
     */
    override fun BsUTWEAMAI() {
        val settings = first as Oooo0?
        val appId = second as String
        // The whole body is skipped once ErrorReporter marks AppEventsTracker as crashing, and any
        // Throwable inside is passed to handleThrowable instead of reaching the caller.
        if (!ErrorReporter.isObjectCrashing(AppEventsTracker::class.java)) {
            try {
                val enabled = settings != null && settings.eyd3OXAZgV()
                val autoLogEnabled = com.facebook.o0000oo.R7N8DF4OVS()
                // Tracking starts only when both the settings check and the auto-log check return
                // true.
                if (enabled && autoLogEnabled) {
                    AppEventsTracker.startTracking(appId)
                }
            } catch (e: Throwable) {
                ErrorReporter.handleThrowable(AppEventsTracker::class.java, e)
            }
        }
    }

    /**
     * Ends the captured animator first, then writes a verbose log naming the operation only when
     * FragmentManager logging at that level is on.
     */
    override fun cancelOperation() {
        val animator = first as Animator
        val operation = second as FragmentOperation
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    /**
     * Builds one track-info object per format in items, in order, so ids must have at least
     * items.length entries. Tag 19 builds language-based entries, and every other tag builds
     * viewport-based entries.
     */
    override fun buildItems(index: Int, items: FormatGroup, ids: IntArray): ReadOnlyList {
        return when (tag) {
            19 -> {
                val parameters = first as SelectionParameters
                val language = second as String
                // Storage starts with 4 slots. Adding the fifth entry makes newSize 5, which
                // exceeds 4, so the array is copied to the capacity returned by
                // DispatcherProvider.expandedCapacity. The count is passed along with the array,
                // whose slots past size stay null.
                ArgChecks.checkNonnegative(4, "initialCapacity")
                var contents = arrayOfNulls<Any>(4)
                var position = 0
                var size = 0
                while (position < items.length) {
                    val info = LanguageTrackInfo(index, items, position, parameters, ids[position], language)
                    val newSize = size + 1
                    if (contents.size < newSize) {
                        contents = Arrays.copyOf(contents, DispatcherProvider.expandedCapacity(contents.size, newSize))
                    }
                    contents[size] = info
                    position++
                    size++
                }
                ArrayReadOnlyList.fromArray(size, contents)
            }

            else -> {
                val parameters = first as SelectionParameters
                val ints: IntArray = second as IntArray
                // index selects this group's entry in the captured int array, so it must be within
                // that array.
                val mixedSupport = ints[index]
                val viewportWidth = parameters.viewportWidth
                // Smallest pixel count among formats that still fill the viewport
                var computedSize = Int.MAX_VALUE
                // If either viewport dimension is Int.MAX_VALUE, the loop is skipped and
                // computedSize stays Int.MAX_VALUE. Every track is then marked within bounds
                // further down.
                if (viewportWidth != Int.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    if (viewportHeight != Int.MAX_VALUE) {
                        for (i in 0 until items.length) {
                            val format = items.getFormat(i)
                            val width = format.width
                            // Formats whose width or height is not positive are skipped and cannot
                            // set the limit.
                            if (width > 0) {
                                val height = format.height
                                if (height > 0) {
                                    val fitWidth: Int
                                    val fitHeight: Int
                                    // When the viewport may rotate and the format's orientation
                                    // differs from the viewport's, the viewport is turned. For
                                    // example, a 1920x1080 format in a 1080x1920 viewport is
                                    // fitted against 1920x1080.
                                    if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                        fitWidth = viewportHeight
                                        fitHeight = viewportWidth
                                    } else {
                                        fitWidth = viewportWidth
                                        fitHeight = viewportHeight
                                    }
                                    // Compares aspect ratios by cross-multiplying, so no division
                                    // is needed. For a 640x480 format in 1920x1080, scaledWidth is
                                    // 691200 and scaledHeight is 921600. The height then limits,
                                    // giving a fitted size of ceil(691200/480) by 1080, which is
                                    // 1440x1080.
                                    val scaledWidth = width * fitHeight
                                    val scaledHeight = height * fitWidth
                                    val size2: Point
                                    if (scaledWidth >= scaledHeight) {
                                        size2 = Point(fitWidth, MathUtil.ceilDivide(scaledHeight, width))
                                    } else {
                                        size2 = Point(MathUtil.ceilDivide(scaledWidth, height), fitHeight)
                                    }
                                    val formatWidth = format.width
                                    val pixels = formatWidth * height
                                    // A format qualifies when it reaches at least 98% of the
                                    // fitted size in each dimension. For 1440x1080 that means
                                    // width at least 1411 and height at least 1058, so the 640x480
                                    // format fails. Among the formats that qualify, the smallest
                                    // pixel count is kept.
                                    if (formatWidth >= (size2.x * 0.98f).toInt() && height >= (size2.y * 0.98f).toInt() && pixels < computedSize) {
                                        computedSize = pixels
                                    }
                                }
                            }
                        }
                    }
                }
                ArgChecks.checkNonnegative(4, "initialCapacity")
                var contents = arrayOfNulls<Any>(4)
                var position = 0
                var size = 0
                while (position < items.length) {
                    val pixelCount = items.getFormat(position).getPixelCount()
                    // With no limit every track counts as within bounds. Otherwise the format's
                    // pixel count must be known, meaning not -1, and no larger than computedSize.
                    val isWithinBounds = computedSize == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= computedSize
                    val info = ViewportTrackInfo(index, items, position, parameters, ids[position], mixedSupport, isWithinBounds)
                    val newSize = size + 1
                    if (contents.size < newSize) {
                        contents = Arrays.copyOf(contents, DispatcherProvider.expandedCapacity(contents.size, newSize))
                    }
                    contents[size] = info
                    position++
                    size++
                }
                ArrayReadOnlyList.fromArray(size, contents)
            }
        }
    }

    /**
     * The progress listener is attached before onFileReady receives the file. The loader's
     * fetchHandler is run afterwards, and only when it is not null.
     */
    override fun onFileAvailable(file: File) {
        val client = first as SlaveFileLoader
        val cacheProgressListener = second as CacheProgressListener
        client.setProgressListener(cacheProgressListener)
        client.onFileReady(file)
        client.fetchHandler?.run()
    }

    /**
     * Casts the input to tl and returns the helper's result unchanged.
     */
    override fun apply(value: Any?): Any? {
        return AppLovinAdImpl.HISPj7KHQ7(first as String, second as String, value as tl)
    }

    /**
     * Passes the captured display instance and activity to the display module's static helper
     * along with the message and its callbacks.
     */
    override fun displayMessage(message: InAppMessage, fiamDisplayCallbacks: FirebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.HISPj7KHQ7(
            first as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay,
            second as Activity,
            message,
            fiamDisplayCallbacks
        )
    }

    /**
     * Tag 6 treats second as an iterable of events, and every other tag treats it as a map of
     * counts. The result is always null.
     */
    override fun execute(): Any? {
        val store = first as EventStore
        when (tag) {
            6 -> EventStore.processEvents(store, second as Iterable<*>)
            else -> EventStore.processCounts(store, second as Map<*, *>)
        }
        return null
    }

    /**
     * Passes the listener supplied by the iteration, cast to PlaybackListener, along with the
     * captured collector and player and the event flags.
     */
    override fun onIterationFinished(listener: Any?, flags: EventFlags) {
        PlaybackEventCollector.dispatchEvents(
            first as PlaybackEventCollector,
            second as PlaybackPlayer,
            listener as PlaybackListener,
            flags
        )
    }

    /**
     * Tag 13 forwards the captured timestamp and load data to the tracker. Any tag not listed,
     * such as 11, falls to the last branch, which reports video dimensions from second and ignores
     * first.
     */
    override fun invoke(session: Any?) {
        when (tag) {
            8 -> session as PlaybackListener

            9 -> session as PlaybackListener

            10 -> session as PlaybackListener

            12 -> session as PlaybackListener

            13 -> {
                val eventTime = first as EventTimestamp
                val loadData = second as LoadData
                (session as PlaybackStatsTracker).onLoadDataChanged(eventTime, loadData)
            }

            14 -> session as PlaybackListener

            15 -> session as PlaybackListener

            16 -> session as PlaybackListener

            17 -> session as PlaybackListener

            else -> {
                val dimensions = second as VideoDimensions
                (session as PlaybackStatsTracker).onVideoDimensionsChanged(dimensions)
            }
        }
    }

    override fun migrate(oldRealm: NativePointer, newRealm: NativePointer, schema: NativePointer) {
        val realmMigration = first as RealmSetup
        com.facebook.login.OooOOOO.OooOOO(second)
        // The user migration captured here is always null, so this fails before any realm is read
        throw NullPointerException()
    }

    /**
     * first must be an Activity, since it is used both as the Context and for the system service
     * lookup.
     */
    override fun onConsentInfoUpdateFailure(error: FormError) {
        val context: Context = first as Activity
        val onSuccess = second as Function0<*>
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        // With no active network, getNetworkCapabilities receives null and returns null, so the
        // logged suffix is false.
        val networkCapabilities: NetworkCapabilities? = manager.getNetworkCapabilities(manager.activeNetwork)
        Analytics.logEvent(
            null,
            "consent_gather_fail_update_i_" +
                    (if (networkCapabilities != null && networkCapabilities.hasCapability(16)) "true" else "false")
        )
        // onSuccess is invoked even though the consent update failed, so the caller's flow
        // continues after the failure has been logged.
        onSuccess.invoke()
    }

    /**
     * Forwards the fetch exception together with the captured context and config instance.
     */
    override fun onFailure(e: Exception) {
        RemoteConfig.onFetchFailure(
            first as Context,
            second as RemoteConfig,
            e
        )
    }

    /**
     * Tag 22 passes a Date to the fetch handler and tag 23 passes a map. Any other tag passes the
     * captured task and the completed one to the realtime client. The helper's result becomes the
     * continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (tag) {
            22 -> {
                ConfigFetchHandler.DxDJysLV5r(first as ConfigFetchHandler, second as Date, task)
            }

            23 -> {
                ConfigFetchHandler.BsUTWEAMAI(
                    first as ConfigFetchHandler,
                    second as Map<*, *>,
                    task
                )
            }

            else -> {
                ConfigRealtimeHttpClient.HISPj7KHQ7(
                    first as ConfigRealtimeHttpClient,
                    second as Task<*>,
                    task
                )
            }
        }
    }
}
