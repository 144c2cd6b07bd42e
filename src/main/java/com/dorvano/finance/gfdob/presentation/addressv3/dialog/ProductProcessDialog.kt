/*
 * Shows a bottom sheet whose Compose content is ProductProcessDialogScreen, fed the constructor
 * values unchanged. Ending a drag on the sheet closes it only while its lifecycle is RESUMED. The
 * button closes the sheet, then runs the optional callback.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.dialog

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

internal class ProductProcessDialog(
    context: Context,
    private val title: TextWrapper?,
    private val formattedAddress: String?,
    private val stepList: List<DobProductStepItem?>?,
    private val info: GenericInfoModelViewData? = null,
    private val buttonText: TextWrapper? = null,
    private val onButtonClicked: (() -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set after super.onCreate so the base dialog is set up before it is built.
        setComposeContentView {
            // Dismissing on drag only applies while the dialog is resumed
            val dismiss = {
                if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                    this.dismiss()
                }
            }

            // The sheet is closed before the callback runs. When onButtonClicked is null, the
            // button only closes the sheet.
            val onButtonClick = {
                this.dismiss()
                onButtonClicked?.invoke()
            }

            // The guarded dismiss is called when a drag ends. This is the only modifier passed to
            // the screen.
            val gradientModifier = Modifier.dragBottomSheet(
                onDragEnd = dismiss
            )

            ProductProcessDialogScreen(
                modifier = gradientModifier,
                title = title,
                formattedAddress = formattedAddress,
                stepList = stepList,
                info = info,
                buttonText = buttonText,
                onButtonClick = onButtonClick
            )
        }
    }
}
