/*
 * Shows the statement email list in a scrollable Compose bottom sheet and forwards the user's
 * choice to the caller. Picking an email or pressing add first runs the matching nullable callback
 * and then closes the sheet. onDismiss is registered through the base class's dismiss listener.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement.emailListDialog

import android.content.Context
import android.os.Bundle

import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfkmh.domain.model.digitalstatement.DigitalStatementEmailModel

class EmailListBottomSheetDialog(
    context: Context,
    private val emailList: List<DigitalStatementEmailModel>?,
    val selectedEmail: DigitalStatementEmailModel? = null,
    val onEmailClick: ((DigitalStatementEmailModel) -> Unit)? = null,
    val onAddButtonClick: (() -> Unit)?,
    private val onDismiss: (() -> Unit)? = null,
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            // Each wrapper calls the caller's callback before dismiss(), so the sheet still closes
            // when that callback is null.
            EmailListBottomSheetDialogScreen(
                selectedEmail = selectedEmail,
                emailList = emailList,
                onEmailClick = {
                    onEmailClick?.invoke(it)
                    dismiss()
                },
                onAddButtonClick = {
                    onAddButtonClick?.invoke()
                    dismiss()
                }
            )
        }

        // A cancelable dialog can also be closed by back press or an outside touch, with no pick
        // or add callback.
        setCancelable(true)

        withDismissListener {
            onDismiss?.invoke()
        }
    }
}
