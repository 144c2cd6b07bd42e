/*
 * A bottom sheet dialog that shows a confirmation view built from the given view data and reports
 * action clicks along with their deeplink. The user can also close it by dragging it past a
 * threshold. The click handler sets a flag before calling the caller's callback, and the dismiss
 * listener checks that flag. As a result, onDismissListener fires only when the dialog closes
 * without any action having been clicked.
 */
package com.dorvano.finance.gfcomponents.components.account.confirmpage

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet

class GFAccountConfirmationDialog(
    context: Context,
    private val data: GFAccountConfirmationViewData,
    val onButtonClicked: ((dialog: GFAccountConfirmationDialog, actionDeeplink: String?) -> Unit)? = null,
    val onDismissListener: (() -> Unit)? = null
) : BaseBottomSheetDialog(
    context = context
) {
    // Set once an action button was clicked, so the dismiss callback is not fired afterwards
    private var buttonClicked = false
    override val collapsedHeightRatio = 0.97

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            GFAccountConfirmationView(
                modifier = Modifier
                    .dragBottomSheet(
                        threshold = 0.3f,
                        onDragEnd = remember(this) {
                            {
                                // A drag that ends while the dialog is not RESUMED leaves it open
                                // rather than calling dismiss.
                                if (lifecycle.currentState == Lifecycle.State.RESUMED) dismiss()
                            }
                        }
                    )
                    .verticalScroll(rememberScrollState()),
                data = data,
                primaryActionClick = remember(this) {
                    { actionDeeplink ->
                        buttonClicked = true
                        // The dialog is not dismissed here; the caller receives it and decides
                        // whether to close it.
                        onButtonClicked?.invoke(this@GFAccountConfirmationDialog, actionDeeplink)
                    }
                }
            )
        }
        withDismissListener { _: GFDialogInterface ->
            if (!buttonClicked) onDismissListener?.invoke()
        }
    }
}
