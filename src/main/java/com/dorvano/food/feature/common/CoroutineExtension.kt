/*
 * Suspends until the job completes, then runs the callback.
 */
package com.dorvano.food.feature.common

import kotlinx.coroutines.Job

suspend fun Job.joinAndInvoke(callback: () -> Unit) {
    join()
    callback()
}
