/*
 * Acts as a no-argument callback that, when invoked, starts a block through launchOnResume in the
 * lifecycle scope of the handler's view lifecycle owner.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

class ObserveLoansFlowCollectionLauncher(private val handler: UIStateHandler, private val value: Any?, private val handled: Boolean) :
    Function0<Unit> {
    override operator fun invoke() {
        launchFlowCollection()
    }
    fun launchFlowCollection() {
        // Using the view lifecycle owner's scope ties the coroutine to the view's lifecycle, so it
        // is cancelled when that lifecycle is destroyed.
        val scope = handler.viewLifecycleOwner.lifecycleScope
            scope.launchOnResume {
        }
    }
}
