/*
 * Shows a bottom sheet listing pickable accounts under an optional title key and reports the
 * chosen one through onCallBack.
 */
package com.dorvano.finance.gfacc.account.ui.components.accountpickerdialog

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class AccountPickerBottomSheetDialog(
    context: Context,
    val titleLokaliseKey: String? = null,
    val list: List<AccountPickerItemModel>,
    val onCallBack: (AccountPickerItemModel) -> Unit
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // On selection the sheet is dismissed before the callback runs, so the callback runs
            // after the sheet has started closing.
            AccountPickerBottomSheetScreen(titleLokaliseKey, list, {
                dismiss()
                onCallBack(it)
            })
        }
    }
}
