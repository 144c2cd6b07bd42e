/*
 * Shows a confirmation bottom sheet for cancelling loan insurance, built from a cancel-confirm
 * model, once the view lifecycle scope runs the launched block. The class is a plain () -> Unit,
 * so the work happens only when something invokes it. It builds the sheet's rows, HTML info text
 * and title from the model and the fragment's textManager. The sheet's primary button passes
 * control to LoanInsuranceDetailObserveAction for the same fragment.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.loan.insurance.documents.buildConfirmItems

/**
 * data is untyped and cast only when the block runs; handled is a value captured at construction,
 * not live state.
 */
internal class LoanInsuranceDetailConfirmRetry(
    private val handler: UIStateHandler,
    private val data: Any?,
    private val handled: Boolean,
    private val fragment: LoanInsuranceDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // The coroutine belongs to the view lifecycle's scope, so it is cancelled when that view
        // lifecycle is destroyed.
        handler.viewLifecycleOwner.lifecycleScope.launchOnResume {
            val data = data as LoanInsuranceCancelConfirmModel
            // Data already handled ends the block here, so the sheet is not shown again.
            if (handled) return@launchOnResume

            // A fragment with no context shows nothing.
            val context = fragment.context ?: return@launchOnResume
            val items = buildConfirmItems(data, fragment.textManager)

            val infoTextModel = data.readInfoTextModel()

            // Info text exists only when the model has an info key; null parameters become an
            // empty vararg before formatting, and the result is parsed from HTML into an annotated
            // string.
            val info = infoTextModel?.infoKeyValue?.let { keyValue ->
                val parameters = infoTextModel.infoParameters
                fromHtmlToAnnotatedString(
                    keyValue.toTextWrapper()
                        .format(context, fragment.textManager, *parameters.orEmpty().toTypedArray())
                )
            }
            // A null title leaves the sheet header without a title.
            val title = data.readTitle()?.localise(fragment.textManager)

            ConfirmBottomSheetDialog(
                context = context,
                data = items,
                sheetHeaderTitle = title,
                infoText = info,
                primaryButtonText = TextWrapper.Localise.resolve(
                    localise("GF_LOANS_INSURANCE_CANCEL_APPROVE"),
                    fragment.textManager
                ),
                onPrimaryButtonClick = LoanInsuranceDetailObserveAction(fragment)
            ).show()
        }
    }

}
