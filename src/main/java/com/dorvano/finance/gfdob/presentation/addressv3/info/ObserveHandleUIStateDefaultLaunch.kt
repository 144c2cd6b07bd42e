/*
 * Wraps a deferred analytics step as a no-argument callback. Invoking it launches a block on the
 * handler's view lifecycle scope, which sends missing-fields analytics for the address data unless
 * skipAnalytics is set.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoInitViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume

internal class ObserveHandleUIStateDefaultLaunch(
    private val viewLifecycleOwner: UIStateHandler,
    private val addressInfo: Any?,
    private val skipAnalytics: Boolean,
    private val fragment: DobAddressInfoFragment
) : Function0<Unit> {

    fun launchInLifecycleScope() {
        viewLifecycleOwner.viewLifecycleOwner.lifecycleScope.launchOnResume {
            // addressInfo must be a GenericAddressInfoInitViewData; the cast runs inside the
            // launched block, so a mismatch throws there rather than at construction.
            val data = addressInfo as GenericAddressInfoInitViewData
            if (!skipAnalytics) {
                fragment.sendMissingFieldsAnalytics(data)
            }
        }
    }

    /**
     * Implementing Function0 lets the instance be passed wherever a () -> Unit callback is
     * expected.
     */
    override fun invoke() {
        this.launchInLifecycleScope()
    }
}
