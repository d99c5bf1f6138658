package sms.app.messages.app.message.box.message.me.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Job completed by hand; a null parent makes it a root job.
 */
class StandaloneJob(parent: Job?) : CompletableJob by Job(parent)
