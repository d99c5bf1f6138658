/*
 * Runs one startup job chosen by the integer taskId, so a single Runnable class can be queued once
 * for each job. Several branches share a guard: they skip their work when ErrorReporter.isBlocked
 * reports the owning class, and they pass any throwable to ErrorReporter.report instead of letting
 * it reach the thread that runs the task. The billing branches query purchases and store the
 * result through PurchaseCache.storePurchases. The model branch reads and writes cached JSON in
 * shared preferences. Any id without its own branch opens GuideActivity from the currently active
 * NotificationSettingsActivity context.
 */
package sms.app.messages.app.message.box.message.me.startup

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.applovin.impl.yp
import com.facebook.appevents.OyIbF7L6XB
import com.facebook.appevents.eyd3OXAZgV
import com.facebook.internal.o0OoOo0
import com.facebook.internal.oo0o0Oo
import com.facebook.o000oOoO
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.sdk.SdkInitializer
import sms.app.messages.app.message.box.message.me.billing.PurchaseTracker
import sms.app.messages.app.message.box.message.me.billing.PurchaseCache
import sms.app.messages.app.message.box.message.me.billing.BillingQuery
import sms.app.messages.app.message.box.message.me.models.ModelRequestManager
import sms.app.messages.app.message.box.message.me.monitor.ActivityMonitor
import sms.app.messages.app.message.box.message.me.errors.ErrorReporter
import sms.app.messages.app.message.box.message.me.lifecycle.LifecycleWorker
import sms.app.messages.app.message.box.message.me.deferred.DeferredInitializer
import sms.app.messages.app.message.box.message.me.events.EventListener
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.warmup.ServiceWarmer
import sms.app.messages.app.message.box.message.me.tracking.TrackerInitializer
import sms.app.messages.app.message.box.message.me.features.FeatureSwitch
import sms.app.messages.app.message.box.message.me.util.DispatchFunction
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity

/**
 * taskId is the only state, and nothing changes it after construction. Values 0 through 24 have
 * their own branches, and every other value, negatives included, runs the else branch.
 */
class StartupTask(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                yp.c()
            }
            1 -> {
                eyd3OXAZgV.Wja3o2vx62()
            }
            2 -> {
                OyIbF7L6XB.Wja3o2vx62()
            }
            3 -> {
                OyIbF7L6XB.HISPj7KHQ7()
            }
            4 -> {
                // The HashSet removes duplicates, so o0OoOo0.OooO00o is called once for each
                // distinct id, even when several entries in the list return the same one.
                val appIds = HashSet<String>()
                val appSettingsList = OyIbF7L6XB.OyIbF7L6XB()
                for (appSettings in appSettingsList) {
                    appIds.add(appSettings.Wja3o2vx62())
                }

                for (appId in appIds) {
                    o0OoOo0.OooO00o(appId, true)
                }
            }
            5 -> {
                SdkInitializer.initialize()
            }
            6 -> {
                // The object from o000oOoO.R7N8DF4OVS() serves as the context for every billing
                // query and store call below.
                val context = o000oOoO.R7N8DF4OVS()

                val billingQuery = BillingQuery.INSTANCE
                val cachePurchased = BillingQuery.queryPurchases(context, PurchaseCache.getBillingService())
                // Current purchases are stored first with flag false, and subscription results
                // follow with flag true, so both calls happen on every run of this branch.
                PurchaseCache.storePurchases(context, cachePurchased, false)
                val cacheHistory = PurchaseCache.getBillingService()
                // When BillingQuery is blocked, or the subscription query throws, null is passed
                // to storePurchases instead of a list.
                val cacheHistoryQueryList = if (ErrorReporter.isBlocked(BillingQuery::class.java))
                    null
                else try {
                    // queryPurchasesOfType is asked only for the "subs" type, and filterPurchases
                    // narrows its result before it is stored.
                    billingQuery.filterPurchases(
                        billingQuery.queryPurchasesOfType(context, "subs", cacheHistory)
                    )
                } catch (e: Throwable) {
                    ErrorReporter.report(BillingQuery::class.java, e)
                    null
                }
                PurchaseCache.storePurchases(context, cacheHistoryQueryList, true)
            }
            7 -> {
                val context2 = o000oOoO.R7N8DF4OVS()

                val billingQuery2 = BillingQuery.INSTANCE
                var cachePurchased2 = BillingQuery.queryPurchases(context2, PurchaseCache.getBillingService())
                // Falls back to the purchase history when there are no current purchases
                if (cachePurchased2.isEmpty()) {
                    // The history path also yields null when BillingQuery is blocked or any step
                    // throws.
                    val cacheHistory2 = PurchaseCache.getBillingService()
                    cachePurchased2 = if (ErrorReporter.isBlocked(BillingQuery::class.java))
                        null
                    else try {
                        val purchasedList = ArrayList<String>()
                        // An empty list, not null, is stored when the billing service value is
                        // null, or when loadClass or findMethod return null for the named class or
                        // method.
                        if (cacheHistory2 != null) {
                            val billingService = billingQuery2.loadClass(context2, "com.android.vending.billing.IInAppBillingService")
                            if (billingService != null && billingQuery2.findMethod(billingService, "getPurchaseHistory") != null) {
                                billingQuery2.filterPurchases(
                                    billingQuery2.queryPurchaseHistory(context2, cacheHistory2)
                                )
                            } else {
                                purchasedList
                            }
                        } else {
                            purchasedList
                        }
                    } catch (e: Throwable) {
                        ErrorReporter.report(BillingQuery::class.java, e)
                        null
                    }
                }
                // This branch makes one store call with flag false, whether the list came from
                // current purchases or from the history.
                PurchaseCache.storePurchases(context2, cachePurchased2, false)
            }
            8 -> {
                val purchaseTracker = PurchaseTracker.INSTANCE
                // Cases 8 and 9 run the same guarded call to track.
                if (!ErrorReporter.isBlocked(PurchaseTracker::class.java)) try {
                    purchaseTracker.track()
                } catch (e: Throwable) {
                    ErrorReporter.report(PurchaseTracker::class.java, e)
                }
            }
            9 -> {
                val purchaseTracker = PurchaseTracker.INSTANCE
                if (!ErrorReporter.isBlocked(PurchaseTracker::class.java)) try {
                    purchaseTracker.track()
                } catch (e: Throwable) {
                    ErrorReporter.report(PurchaseTracker::class.java, e)
                }
            }
            10 -> {
                ServiceWarmer.warmUp()
            }
            11 -> {
                val modelRequestManager = ModelRequestManager.INSTANCE
                if (!ErrorReporter.isBlocked(ModelRequestManager::class.java)) try {
                    // A missing or empty "models" string becomes an empty JSONObject, and a
                    // missing timestamp reads as 0.
                    val sharedPreferences = o000oOoO.R7N8DF4OVS().getSharedPreferences("com.facebook.internal.MODEL_STORE", Context.MODE_PRIVATE)
                    val settingsJSON = sharedPreferences.getString("models", null)
                    var settingsMap = if (settingsJSON == null || settingsJSON.isEmpty()) JSONObject() else JSONObject(settingsJSON)
                    val storedRequestTimestamp = sharedPreferences.getLong("model_request_timestamp", 0L)
                    val isDialogEnabled = com.facebook.internal.OooOo00.eyd3OXAZgV(com.facebook.internal.OooOOO.ModelRequest)
                    // Cached models are reused for up to three days
                    var isSettingsModify = false
                    // The cached map is reused only when all four checks pass. For example, a
                    // stored timestamp of 0 means no fetch was ever saved, so a new fetch always
                    // follows.
                    if (isDialogEnabled && settingsMap.length() != 0 && !ErrorReporter.isBlocked(modelRequestManager)
                        && storedRequestTimestamp != 0L) {
                        try {
                            // Worked example: with a model saved at time T and the check run at T
                            // plus one hour, the difference is 3,600,000 ms, which is below the
                            // limit, so the cached map is kept. A difference at or above the limit
                            // forces a fetch.
                            isSettingsModify = System.currentTimeMillis() - storedRequestTimestamp < 259200000L
                        } catch (e: Throwable) {
                            ErrorReporter.report(modelRequestManager, e)
                        }
                    }
                    if (!isSettingsModify) {
                        // A null from fetchModels ends run at once, so the preferences stay
                        // unchanged and no models are loaded.
                        settingsMap = modelRequestManager.fetchModels() ?: return
                        // The JSON and the current time are written together, so the next run
                        // measures its age from this fetch.
                        val editor = sharedPreferences.edit()
                        editor.putString("models", settingsMap.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis())
                            .apply()
                    }
                    // loadModels receives the map before enableModels is called, whether the map
                    // came from the cache or from a fetch.
                    modelRequestManager.loadModels(settingsMap)
                    modelRequestManager.enableModels()
                } catch (e: Exception) {
                } catch (e2: Throwable) {
                    // Exception is caught first and ignored, so only throwables that are not
                    // Exceptions, such as Errors, reach this report.
                    ErrorReporter.report(ModelRequestManager::class.java, e2)
                }
            }
            12 -> {
                // Cases 12 and 13 check and report under ModelRequestManager, even though they
                // call FeatureSwitch and TrackerInitializer.
                if (!ErrorReporter.isBlocked(ModelRequestManager::class.java)) try {
                    FeatureSwitch.enable()
                } catch (e: Throwable) {
                    ErrorReporter.report(ModelRequestManager::class.java, e)
                }
            }
            13 -> {
                if (!ErrorReporter.isBlocked(ModelRequestManager::class.java)) try {
                    TrackerInitializer.initialize()
                } catch (e: Throwable) {
                    ErrorReporter.report(ModelRequestManager::class.java, e)
                }
            }
            14 -> {
                FeatureSwitch.refresh()
            }
            15 -> {
                oo0o0Oo.HISPj7KHQ7()
            }
            16 -> {
                if (!ErrorReporter.isBlocked(ActivityMonitor::class.java)) try {
                    // A failed cast to ActivityManager raises ClassCastException, an Exception,
                    // which the first catch absorbs without a report.
                    ActivityMonitor.check(o000oOoO.R7N8DF4OVS().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                } catch (e: Exception) {
                } catch (e2: Throwable) {
                    ErrorReporter.report(ActivityMonitor::class.java, e2)
                }
            }
            17 -> {
                // The field is read and the value discarded, so the only effect is that its class
                // is loaded and initialized if it was not already.
                AlarmManagerSchedulerBroadcastReceiver.HISPj7KHQ7
            }
            18 -> {
                CrashlyticsWorker.R7N8DF4OVS()
            }
            19 -> {
                // The value read here is discarded as well. The gc call that follows only asks the
                // runtime to collect garbage, and the runtime may ignore it.
                PayWallActivity.OooOoo0
                Runtime.getRuntime().gc()
            }
            20 -> {
                DeferredInitializer.initialize()
            }
            21 -> {
                // Start, stop and refresh are separate ids, so the caller decides their order by
                // the tasks it queues.
                LifecycleWorker.start()
            }
            22 -> {
                LifecycleWorker.stop()
            }
            23 -> {
                LifecycleWorker.refresh()
            }
            24 -> {
                // Each run of this branch registers a new EventListener instance.
                EventBus.getDefault().register(EventListener())
            }

            else -> {
                val activity = NotificationSettingsActivity.getActiveContext()
                // With no active context the branch does nothing.
                if (activity != null) {
                    val dispatchFunction = DispatchFunction(28)
                    val intent = Intent(activity, GuideActivity::class.java)
                    // DispatchFunction(28) is applied to the intent before startActivity, so
                    // whatever it sets is in place when GuideActivity starts.
                    dispatchFunction.invoke(intent)
                    // The null argument means no activity options bundle is passed.
                    activity.startActivity(intent, null)
                }
            }
        }
    }
}
