/*
 * Packages a deferred agreement-sheet display as a () -> Unit: invoking it launches a
 * showAgreementSheet call through launchOnResume in the handler's view lifecycle scope.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class AgreementOnResumeAction(
    val uiStateHandler: UIStateHandler,
    val data:Any?,
    val handled:Boolean,
    val fragment: VirtualCreditCardApplicationSettingFragment,
): () -> Unit {
    fun launch(){
        uiStateHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            (data as VirtualCreditApproveAgreementModel?).run {
                if (!handled) {
                    // This runs only when handled is false, and data must then be a non-null
                    // VirtualCreditApproveAgreementModel, or the cast or !! throws.
                    fragment.showAgreementSheet(this!!.sheetItems,this.applicationNo,this.warningText)
                }
            }
        }
    }

    override fun invoke() {
        launch()
    }
}
