/*
 * Acts as a no-argument callback that hands payment info to the cash-advance view model once the
 * view lifecycle scope's launchOnResume runs it, unless the state was already handled.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvancePaymentInfoModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class CashAdvancePaymentInfoObserver(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val handled: Boolean,
    private val fragment: CashAdvanceFragment
) : () -> Unit {
    override fun invoke() {
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            // The cast happens inside the launched block, so a wrong data type fails only when the
            // block runs.
            val cashAdvancePaymentInfoModel = data as CashAdvancePaymentInfoModel
            if (!handled) {
                fragment.viewModel.setPaymentInfo(cashAdvancePaymentInfoModel)
            }
        }
    }
}
