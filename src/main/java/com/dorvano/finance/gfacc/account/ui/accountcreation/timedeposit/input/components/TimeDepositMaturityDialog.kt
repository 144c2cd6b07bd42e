/*
 * Shows a bottom sheet that lists maturity rates and reports the one the user picks; picking a
 * rate calls onItemClicked and then closes the sheet, while closing it any other way calls
 * onCancelListener if one was given.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.components

import android.content.Context
import android.os.Bundle

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateListModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class TimeDepositMaturityDialog(
    context: Context,
    val data: MaturityRateListModel,
    val onItemClicked: (MaturityRateModel) -> Unit,
    val onCancelListener: (() -> Unit)? = null
) :
    BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            // The wrapped click runs the caller's callback first and then dismiss(); dismiss does
            // not raise the cancel listener, so a pick never also reports a cancel.
            TimeDepositMaturityDialogView(
                data = data,
                onItemClicked = {
                    onItemClicked(it)
                    dismiss()
                }
            )
        }
        setCanceledOnTouchOutside(true)
        setOnCancelListener { onCancelListener?.invoke() }
    }
}
