/*
 * Base ViewModel that acts as its own coroutine scope: its coroutines run on the main dispatcher
 * under one job, which is cancelled when the ViewModel is cleared.
 */
package com.selrabex.common.utilities.feedback.presentation.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

open class LibBaseViewModel(
) : ViewModel(), CoroutineScope {
    /**
     * A supervisor job, so a failing child coroutine does not cancel its siblings.
     */
    private var job: Job = SupervisorJob()

    val exceptionLiveData = MutableLiveData<Throwable>()

    final override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    final override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
