/*
 * Wraps a UI-state handler as a no-argument function which, when invoked, launches a block through
 * launchOnResume on the handler's view lifecycle scope.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

internal class ObserveLoansLaunch(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val flag: Boolean,
) : () -> Unit {

    override fun invoke() {
        launchCollection()
    }

    private fun launchCollection() {
        // The launched block is empty, so invoking starts a coroutine that does nothing.
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            // No follow-up work for loans
        }
    }
}
