/*
 * Hosts the email selection screen in a bottom sheet. onCreate sets the screen as the dialog's
 * scrollable Compose content and registers onDismiss as its dismiss listener. Callers supply the
 * list, the preselected item and the click callbacks, and the dialog closes itself after any
 * click.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement.emailListDialog

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfcards.data.api.model.digitalStatement.EmailListItem
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class EmailListBottomSheetDialog(
    context: Context,
    val emailList: List<EmailListItem>?,
    val selectedEmail: EmailListItem? = null,
    val onEmailClick: ((emailListItem: EmailListItem) -> Unit)? = null,
    val onAddButtonClick: (() -> Unit)?,
    val onDismiss: (() -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            // selectedEmail and emailList are passed by position after the named onBackClick, so
            // they bind to item and list, and reordering the screen's parameters would mis-bind
            // them. The email and add wrappers call dismiss() even when the caller's callback is
            // null.
            EmailListBottomSheetDialogScreen(
                onBackClick = { dismiss() },
                selectedEmail,
                emailList,
                onEmailClick = { onEmailClick?.invoke(it); dismiss() },
                onAddButtonClick = { onAddButtonClick?.invoke(); dismiss() }
            )
        }
        this.withDismissListener {
            onDismiss?.invoke()
        }
    }
}
