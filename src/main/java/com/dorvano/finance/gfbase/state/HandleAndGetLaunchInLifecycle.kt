/*
 * Serves as the callback given to showMessageBoxesThen: it launches a coroutine through
 * launchOnResume on the view lifecycle owner's lifecycleScope, and that coroutine delivers the
 * data to the continuation.
 */
package com.dorvano.finance.gfbase.state

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.CancellableContinuation

class HandleAndGetLaunchInLifecycle(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val handled: Boolean,
    private val cancellableContinuation: CancellableContinuation<Any?>,
) {
    fun launchInLifecycle() {
        handler.getViewLifecycleOwner().lifecycleScope.launchOnResume {
            HandleAndGetDeliverResult(data, handled, cancellableContinuation).deliverResult()
        }
    }
}
