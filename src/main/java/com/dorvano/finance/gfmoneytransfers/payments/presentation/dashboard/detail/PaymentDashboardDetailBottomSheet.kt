package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard.detail

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentGroupModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

class PaymentDashboardDetailBottomSheet(
    context: Context,
    private val onDismissed: () -> Unit,
    private val showRadioButton: Boolean,
    private val showSwipeTutorial: Boolean,
    private val onTutorialFinished: () -> Unit,
    private val title: TextWrapper,
    private val values: List<DashboardPaymentGroupModel>,
    private val onItemClicked: (DashboardPaymentItemModel) -> Unit,
    private val onSwipeClicked: (Long?, DashboardPaymentItemModel) -> Unit
) : BaseBottomSheetDialog(context) {
    /**
     * A ratio of 1.0 lets the sheet expand to the full available height.
     */
    override fun getExpandedHeightRatio(): Double = 1.0

    /**
     * onDismissed runs before the base dismissal, whichever way the sheet closes: back drag, item
     * click or swipe.
     */
    override fun dismiss() {
        onDismissed()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Item and swipe handlers close the sheet first, so onDismissed always fires before the
        // caller's callback runs.
        setScrollableComposeContentView {
            PaymentDashboardDetailScreen(
                modifier = Modifier.dragBottomSheet(onBackState = { dismiss() }),
                showRadioButton = showRadioButton,
                showTutorial = showSwipeTutorial,
                onTutorialFinished = onTutorialFinished,
                title = title,
                values = values,
                onItemClicked = {
                    dismiss()
                    onItemClicked.invoke(it)
                },
                onSwipeClicked = { id, model ->
                    dismiss()
                    onSwipeClicked.invoke(id, model)
                }
            )
        }
    }
}
