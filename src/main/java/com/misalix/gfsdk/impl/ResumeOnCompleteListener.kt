/*
 * Connects an Octopus task callback to a suspended coroutine, resuming it with the task's string
 * result or with an error.
 */
package com.misalix.gfsdk.impl

import io.codevo.misalix.octopus.task.OnCompleteListener
import io.codevo.misalix.octopus.task.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResumeOnCompleteListener(private val continuation: Continuation<String>) :
    OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A successful task with a null result also fails, and a RuntimeException is used when the
        // task carries no exception.
        if (task.isSuccessful && task.result != null) {
            continuation.resume(task.result!!)
        } else {
            continuation.resumeWithException(task.exception ?: RuntimeException("OctopusIdToken Generation Error"))
        }
    }
}
