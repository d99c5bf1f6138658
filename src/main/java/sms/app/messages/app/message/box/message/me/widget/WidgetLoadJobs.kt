@file:JvmName("WidgetLoadJobs")

package sms.app.messages.app.message.box.message.me.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a widget list load in the background; the factory's rows stay as they are until it ends. */
fun launchLoad(job: LoadWidgets): Job = CoroutineScope(Dispatchers.IO).launch { job.load() }

/** Starts the logged widget list load (the policy-checked one run when the widget is created). */
fun launchLoad(job: LoadWidgetsLogged): Job = CoroutineScope(Dispatchers.IO).launch { job.load() }
