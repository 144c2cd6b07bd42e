/*
 * Shows the card payment confirmation sign screen in a bottom sheet and ties its callbacks to the
 * sheet. The approve button runs the caller's action and then always dismisses the sheet. The
 * close button runs the caller's close action but dismisses only when no onDismiss handler was
 * given. onDismiss itself is attached to the base dialog's dismiss listener in onCreate.
 */
package com.dorvano.finance.gfcards.ui.carddebt.confirmation

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.wrapper.TextWrapper

class CardPaymentConfirmationSignDialog(
    context: Context,
    private val toolbarTitle: TextWrapper? = null,
    private val informationRowList: List<InformationRowViewData>,
    private val onButtonClick: (() -> Unit)?,
    private val infoText: String? = null,
    private val warningText: String? = null,
    private val warningText2: String? = null,
    private val onCloseClick: (() -> Unit)? = null,
    private val closeVisible: Boolean = false,
    private val buttonText: String = "GF_CARD_CS_APPROVE",
    private val showDivider: Boolean = true,
    private val onDismiss: (() -> Unit)? = null,
) : BaseBottomSheetDialog(context) {
    /**
     * A getter rather than an initialiser, so the value is read from heightRatio each time it is
     * asked for instead of being copied when the object is built.
     */
    override val collapsedHeightRatio: Double
        get() = heightRatio

    private val heightRatio = 0.9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // The screen is always given non-null lambdas for both buttons, so its own null checks
            // never skip them. The caller's nullable handlers are called with ?. inside these
            // lambdas.
            CardPaymentConfirmationSignScreen(
                toolbarTitle = toolbarTitle,
                informationRowList = informationRowList,
                onButtonClick = {
                    onButtonClick?.invoke()
                    dismiss()
                },
                infoText = infoText,
                warningText = warningText,
                warningText2 = warningText2,
                onCloseClick = {
                    onCloseClick?.invoke()
                    // A caller-supplied dismiss handler takes over closing the dialog
                    if (onDismiss == null) {
                        dismiss()
                    }
                },
                closeVisible = closeVisible,
                buttonText = buttonText,
                showDivider = showDivider
            )
        }
        withDismissListener {
            onDismiss?.invoke()
        }
    }
}
