/*
 * A zero-argument callback, passed as the completion handler after waiting message boxes, that
 * launches through launchOnResume and then calls the fragment's deep-link-or-navigate step.
 */
package com.dorvano.finance.gfdob.presentation.address

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.domain.model.AcceptKycOptionsModel

internal class DeepLinkNavigationAction(
    private val handler: UIStateHandler,
    private val value: Any?,
    private val visible: Boolean,
    private val fragment: AddressPageFragment
) : () -> Unit {


    override fun invoke() {
        launchFlowCollection()
    }

    private fun launchFlowCollection() {
        // The view lifecycle scope cancels the work when the fragment's view is destroyed, so
        // navigation cannot run against a dead view.
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            val model = value as AcceptKycOptionsModel?
            fragment.handleDeepLinkOrNavigate()
        }
    }
}
