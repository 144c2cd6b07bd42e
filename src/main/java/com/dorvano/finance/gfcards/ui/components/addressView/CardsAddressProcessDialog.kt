/*
 * Shows a bottom-sheet dialog whose Compose content is a ProductProcessDialogScreen built from
 * values fixed at construction: title, formatted address, step list, and optional info and button
 * text. The content is set in onCreate, after the base dialog's own onCreate has run. The sheet
 * closes when a drag ends while the lifecycle is RESUMED, or when the action button is pressed,
 * which dismisses before invoking the optional callback.
 */
package com.dorvano.finance.gfcards.ui.components.addressView

import android.content.Context
import android.os.Bundle

import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle

import com.dorvano.finance.gfcommon.address.ui.addressv3.ProductProcessDialogScreen
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.wrapper.TextWrapper

internal class CardsAddressProcessDialog(
    context: Context,
    private val title: TextWrapper?,
    private val formattedAddress: String?,
    private val stepList: List<DobProductStepItem>?,
    private val info: GenericInfoModelViewData? = null,
    private val buttonText: TextWrapper? = null,
    private val onButtonClicked: (() -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            val modifier = Modifier.dragBottomSheet(
                onDragEnd = {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        dismiss()
                    }
                }
            )

            ProductProcessDialogScreen(
                modifier = modifier,
                title = title,
                formattedAddress = formattedAddress,
                stepList = stepList,
                serviceAvailabilityInfoViewData = info,
                buttonTitle = buttonText,
                onActionButtonClicked = {
                    dismiss()
                    onButtonClicked?.invoke()
                }
            )
        }
    }
}
