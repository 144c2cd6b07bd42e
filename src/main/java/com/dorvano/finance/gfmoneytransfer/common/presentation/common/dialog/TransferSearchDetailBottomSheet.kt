/*
 * Shows a registered receiver's details as bottom-sheet Compose content. Choosing the receiver
 * reports it through onSelect and then closes the sheet, and each dismiss() call, whether from
 * dragging, from selection or from elsewhere, first notifies onDismissed.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet

class TransferSearchDetailBottomSheet(
    context: Context,
    val data: GFRegisteredReceiverContentItemData,
    val onSelect: (GFRegisteredReceiverContentItemData) -> Unit,
    val onDismissed: () -> Unit
) : BaseBottomSheetDialog(context) {

    val heightRatio: Double = 1.0

    override val expandedHeightRatio: Double get() {
        return heightRatio
    }

    override fun dismiss() {
        // The callback runs before the base dismissal, with no guard, so it fires on every
        // dismiss() call.
        onDismissed()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            TransferSearchDetailScreen(modifier = Modifier.dragBottomSheet {
                dismiss()
            },
                data = data,
                onSelect = {
                    onSelect(it)
                    dismiss()
                })
        }
    }
}
