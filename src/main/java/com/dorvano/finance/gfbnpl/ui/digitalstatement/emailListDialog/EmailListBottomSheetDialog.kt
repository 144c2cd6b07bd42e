/*
 * Shows a scrollable bottom sheet that lists statement emails and marks the current selection.
 * Taps on an email or the add button are passed to the caller's callbacks, and then the sheet
 * closes itself. The Compose content and the dismiss hook are both set up in onCreate.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement.emailListDialog

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.remember
import com.dorvano.finance.gfbnpl.domain.model.digitalstatement.BNPLDigitalStatementEmailModel
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class EmailListBottomSheetDialog(
    context: Context,
    private val emailList: List<BNPLDigitalStatementEmailModel>?,
    private val selectedEmail: BNPLDigitalStatementEmailModel? = null,
    private val onEmailClick: ((BNPLDigitalStatementEmailModel) -> Unit)? = null,
    private val onAddButtonClick: (() -> Unit)?,
    private val onDismiss: (() -> Unit)? = null,
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            EmailListBottomSheetDialogScreen(
                model = selectedEmail,
                list = emailList,
                onEmailClick = remember(this@EmailListBottomSheetDialog) {
                    {
                        this@EmailListBottomSheetDialog.onEmailClick?.invoke(it)
                        // The caller's callback runs before dismiss, so it still sees the sheet
                        // open.
                        dismiss()
                    }
                },
                onAddButtonClick = remember(this@EmailListBottomSheetDialog) {
                    {
                        this@EmailListBottomSheetDialog.onAddButtonClick?.invoke()
                        dismiss()
                    }
                }
            )
        }
        // Back press or an outside tap can also close the sheet.
        setCancelable(true)
        withDismissListener {
            onDismiss?.invoke()
        }
    }
}
