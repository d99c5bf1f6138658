/*
 * Runs the auto-delete work as a periodic JobScheduler job. scheduleAutoDelete registers a daily
 * job that points at this service. The scheduler then calls onStartJob, which launches
 * AutoDeleteLambda on a coroutine scope that lives as long as the service, and jobFinished reports
 * the end of each run. onDestroy cancels that scope.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteJobService
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteLambda
import sms.app.messages.app.message.box.message.me.autodelete.SettingsStorage

/**
 * Periodic job that deletes messages older than the "autoDelete" day count and then refreshes the
 * affected conversations (AutoDeleteLambda).
 */
class AutoDeleteService : AutoDeleteJobService() {

    @Inject
    lateinit var settingsStorage: SettingsStorage

    /**
     * SupervisorJob keeps one failed run from cancelling the scope for later launches, and IO
     * keeps the deletion work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onStartJob(params: JobParameters?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val body = AutoDeleteLambda(settingsStorage, null) as suspend CoroutineScope.() -> Unit
        // invokeOnCompletion also fires on failure or cancellation, so jobFinished is reported on
        // every outcome. Passing false asks for no retry of this run, while the periodic schedule
        // itself stays.
        scope.launch(block = body).invokeOnCompletion { jobFinished(params, false) }
        // The work continues on IO; jobFinished is called when it completes.
        return true
    }

    /**
     * Returning true asks the scheduler to reschedule a run that was stopped before it finished.
     */
    override fun onStopJob(params: JobParameters?): Boolean = true

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Job id shared with the settings screen, which cancels it when auto-delete is turned off.
         */
        const val JOB_ID = 8120235

        /**
         * Schedules the daily run, replacing any earlier schedule of the same job.
         */
        @JvmStatic
        fun scheduleAutoDelete(context: Context) {
            val jobInfo = JobInfo.Builder(JOB_ID, ComponentName(context, AutoDeleteService::class.java))
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .build()
            (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(jobInfo)
        }
    }
}
