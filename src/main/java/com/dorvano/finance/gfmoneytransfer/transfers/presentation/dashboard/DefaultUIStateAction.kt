/*
 * Wraps a deferred action as a callable: invoking it waits until the handler's view lifecycle is
 * resumed, then pushes content to the fragment's view model as receiver content, but only when
 * visible is false.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcore.extensions.launchOnResume

class DefaultUIStateAction(
    private val handler: UIStateHandler,
    private val content: Any,
    private val visible: Boolean,
    private val fragment: TransferDashboardFragment
) : () -> Unit {
    override fun invoke() {
        launchCollection()
    }

    fun launchCollection() = handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
        if (!visible) {
            // When visible is false, content must be a GFRegisteredReceiverContentData, or this
            // cast throws.
            fragment.viewModel.updateReceiverContent(content as GFRegisteredReceiverContentData)
        }
    }
}
