package sms.app.messages.app.message.box.message.me.handles

import kotlinx.coroutines.Job

/** The job of background work started for a caller, which can wait for or cancel it. */
@Suppress("unused")
typealias LaunchHandle<T> = Job
