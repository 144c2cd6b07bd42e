/*
 * Completion callback that, when invoked, waits until the handler's view lifecycle is resumed and
 * then performs the deep links, unless the state was already handled or the payload is null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

class LaunchInLifecycleAction(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val handled: Boolean,
    private val fragment: TransferDashboardFragment
) : () -> Unit {
    fun launchInLifecycle() {
        // The handled value is fixed at construction, so a later change to the state's flag has no
        // effect here.
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            val destinations = data as List<*>?
            if (!handled && destinations != null) {
                fragment.performDeepLink(deepLinks = destinations)
            }
        }
    }

    override fun invoke() {
        launchInLifecycle()
    }
}
