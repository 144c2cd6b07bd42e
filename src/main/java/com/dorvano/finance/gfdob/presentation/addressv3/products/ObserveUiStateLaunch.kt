/*
 * Completion callback for message boxes: when invoked, it starts ObserveUiStateLaunchDeepLink with
 * the stored data and handled flag, scheduled through launchOnResume on the handler's view
 * lifecycle.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

class ObserveUiStateLaunch(private val uiStateHandler: UIStateHandler,
                           private val data: Any?,
                           private val handled: Boolean,
                           private val fragment: DobProductsFragment
) : () -> Unit {
    override fun invoke() {
        collectInLifecycle()
    }

    private fun collectInLifecycle() {
        // Running in the view lifecycle scope ties the work to that view lifecycle, so it is
        // cancelled when the view is destroyed.
        uiStateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            ObserveUiStateLaunchDeepLink(data = data,
                handled = handled,
                fragment = fragment).invoke()
        }
    }


}
