/*
 * Gives showMessageBoxesThen a callback that launches a coroutine through launchOnResume on the
 * view lifecycle owner's lifecycleScope, and that coroutine calls HandleUIStateDoNothing, so no
 * result is delivered.
 */
package com.dorvano.finance.gfbase.state

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfcore.extensions.launchOnResume

class HandleUIStateLaunchInLifecycle(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val handled: Boolean,
) {
    fun launchInLifecycle() {
        handler.getViewLifecycleOwner().lifecycleScope.launchOnResume {
            HandleUIStateDoNothing(data, handled).doNothing()
        }
    }
}
