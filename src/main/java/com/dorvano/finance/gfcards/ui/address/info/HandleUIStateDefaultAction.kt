/*
 * A function object that, when invoked, has the fragment send address-validation analytics for the
 * given view data unless loading is in progress. It launches the work through launchOnResume in
 * the handler's view lifecycle scope.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class HandleUIStateDefaultAction(
    private val handler: UIStateHandler,
    private val value: Any,
    private val isLoading: Boolean,
    private val fragment: CardApplicationAddressInfoFragment,
) : () -> Unit {

    fun launchInViewLifecycle() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            // This throws ClassCastException inside the coroutine if value is not
            // GenericAddressInfoInitViewData.
            val data = value as GenericAddressInfoInitViewData
            if (isLoading.not()) {
                fragment.sendAddressValidationAnalytics(data)
            }
        }
    }

    override operator fun invoke() {

        launchInViewLifecycle()
    }
}
