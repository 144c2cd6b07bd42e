/*
 * A plain callback that later relaunches detail handling in the view lifecycle scope, passing the
 * captured data and handled flag to LoanInsuranceDetailObserveSuspend.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume

internal class LoanInsuranceDetailObserveRetry(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val handled: Boolean,
) : () -> Unit {

    override fun invoke() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume(
            LoanInsuranceDetailObserveSuspend(data, handled)
        )
    }

}
