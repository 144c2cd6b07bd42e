/*
 * Wraps a launch as a no-argument function: invoking it hands a block to launchOnResume on the
 * lifecycle scope of the handler's view lifecycle owner.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

class ObserveLoansThirdFlowLauncher(private val handler: UIStateHandler, private val value: Any?, private val handled: Boolean) :
    Function0<Unit> {
    override operator fun invoke() {
        launchFlowCollection()
    }
    fun launchFlowCollection() {
        // The scope is the view lifecycle owner's, so the coroutine stops when that lifecycle is
        // destroyed instead of running on past it.
        val scope = handler.viewLifecycleOwner.lifecycleScope
            scope.launchOnResume {
        }
    }
}
