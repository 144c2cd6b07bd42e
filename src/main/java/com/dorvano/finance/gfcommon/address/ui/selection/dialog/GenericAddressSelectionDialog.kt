/*
 * Shows a bottom sheet for picking an address from a list, rendered with Compose inside a
 * scrollable content view. Each tap on an address or on the new-address action closes the sheet
 * first and then calls the matching optional callback. Dragging the sheet closes it without
 * calling either callback.
 */
package com.dorvano.finance.gfcommon.address.ui.selection.dialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressItemViewData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * The title, list, selected address and info text are passed to the screen as given, nulls
 * included.
 */
class GenericAddressSelectionDialog(
    context: Context,
    private val title: TextWrapper?,
    private val selectedAddress: GenericAddressItemViewData?,
    private val list: List<GenericAddressItemViewData>?,
    private val infoText: TextWrapper? = null,
    private val onAddressClicked: ((address: GenericAddressItemViewData) -> Unit)? = null,
    private val onNewAddressClicked: (() -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override val expandedHeightRatio: Double = 0.97
    /**
     * Set equal to expandedHeightRatio, so both states ask for the same 0.97 height.
     */
    override val collapsedHeightRatio: Double = 0.97

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {
            // The callbacks are wrapped, so the sheet is dismissed even when the caller passed no
            // callback, and dismiss runs before the caller's code.
            GenericAddressSelectionDialogScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .dragBottomSheet(onDragEnd = {
                        // Only dismiss when the dialog is still in the foreground
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            this.dismiss()
                        }
                    }),
                title = title,
                list = list,
                selectedAddress = selectedAddress,
                infoText = infoText,
                onAddressClicked = { address ->
                    this.dismiss()
                    onAddressClicked?.invoke(address)
                },
                onNewAddressClicked = {
                    this.dismiss()
                    onNewAddressClicked?.invoke()
                }
            )
        }
    }
}
