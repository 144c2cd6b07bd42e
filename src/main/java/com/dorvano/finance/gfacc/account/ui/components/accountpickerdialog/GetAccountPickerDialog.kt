/*
 * Builds the account picker bottom sheet by passing the context, an optional title key, the item
 * list and the callback straight to its constructor. The title key defaults to null.
 */
package com.dorvano.finance.gfacc.account.ui.components.accountpickerdialog

import android.content.Context
import com.dorvano.finance.gfacc.account.domain.model.qrwithdrawal.AccountPickerItemModel

fun getAccountPickerDialog(
    context: Context,
    titleLokaliseKey: String? = null,
    list: List<AccountPickerItemModel>,
    onCallBack: (AccountPickerItemModel) -> Unit
): AccountPickerBottomSheetDialog {
    return AccountPickerBottomSheetDialog(
        context,
        titleLokaliseKey,
        list,
        onCallBack
    )
}
