/*
 * Defers an account-constant update until message boxes have been acted on: invoking this callback
 * applies the stored model and handled flag to the fragment through updateAccountConstants.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

class ObserveAccountsHandleCallback(
    private val handler: UIStateHandler,
    private val model: Any?,
    private val handled: Boolean,
    private val fragment: CalculationFragment,
) : () -> Unit {
    override fun invoke() {
        // The update is launched in the handler's view lifecycle scope through launchOnResume
        // rather than run inline inside invoke.
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            updateAccountConstants(model, handled, fragment)
        }
    }
}
