/*
 * Holds Success data and, when deliverResult is called, resumes the waiting continuation with it
 * through resumeIfActive.
 */
package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfcore.extensions.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

class HandleAndGetDeliverResult(
    private val data: Any?,
    private val handled: Boolean,
    private val cancellableContinuation: CancellableContinuation<Any?>,
) {
    fun deliverResult() {
        cancellableContinuation.resumeIfActive(data)
    }
}
