/*
 * Draws the payment dashboard body as a padded column with payment-init info, a search field, then
 * dashboard data or search results. The view switches on screenTypeState, which the caller's state
 * objects feed in, so each change recomposes the column. Focusing the search field moves the view
 * model to SEARCH. Pressing keyboard Done force-clears focus, which reaches the same unfocused
 * branch and calls onSearchFocusLost.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.textfield.GFRegisteredReceiverSearchTextField
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialScope
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.TooltipItem
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel

/**
 * The callbacks and states come from the caller, so this class only reads them and forwards events
 * to the view model.
 */
class DashboardContentRenderer(
    private val model: PaymentDashboardViewModel,
    private val scope: SequentialScope,
    private val manager: FocusManager,
    private val onDashboardItemClick: (GFWalletResponseItemModel) -> Unit,
    private val onSwipeClick: (GFWalletResponseItemModel, ViewItemAction) -> Unit,
    private val screenTypeState: State<PaymentDashboardScreenType>,
    private val stringState: State<String>,
    private val booleanState: State<Boolean>,
    private val searchResultsState: State<List<Any?>>
) {

    @Composable
    fun DashboardContent(modelData: DashboardPaymentInitModel, messageBoxList: List<MessageBox>?) {
        // Runs on every composition of this function, and a null list is passed on as an empty
        // one.
        model.updateMessageBoxes(messageBoxList ?: emptyList())
        Column(Modifier.padding(horizontal = Spacing.spacing16)) {
            // The init info fades with the default animation whenever the screen type leaves
            // DASHBOARD.
            AnimatedVisibility(
                visible = screenTypeState.value == PaymentDashboardScreenType.DASHBOARD
            ) {
                renderPaymentInitInfo(modelData)
            }

            // The field is registered as tooltip step index 0 under the id "text_field", so the
            // sequential tutorial starts here.
            GFRegisteredReceiverSearchTextField(
                modifier = scope.item(
                    modifier = Modifier.padding(vertical = Spacing.spacing8),
                    tooltipItem = TooltipItem(
                        id = "text_field",
                        offset = Spacing.spacing8,
                        titleText = "GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_1_TEXT".toTextWrapper(),
                        content = "GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_1_SUB_TEXT".toTextWrapper(),
                        index = 0
                    )
                ).onFocusChanged {
                    // Gaining focus is the only path shown that switches the screen to SEARCH.
                    if (it.isFocused) {
                        model.updateScreenType(PaymentDashboardScreenType.SEARCH)
                    } else {
                        // Also reached after Done, since clearFocus(force = true) removes focus
                        // from the field.
                        model.onSearchFocusLost()
                    }
                },
                searchText = stringState.value,
                clickable = false,
                hint = modelData.hintText.orDefaultText(),
                showClearIcon = booleanState.value,
                searchTextChangedListener = {
                    model.onSearchTextChanged(it)
                },
                searchTextKeyboardDoneListener = {
                    manager.clearFocus(force = true)
                }
            )

            // A plain if rather than AnimatedVisibility, so the data screen appears and disappears
            // at once while the sections around it animate.
            if (screenTypeState.value == PaymentDashboardScreenType.DASHBOARD) {
                PaymentDashboardDataScreen(model, onDashboardItemClick, onSwipeClick)
            }

            // The very low stiffness makes the search results fade in slowly, while the high
            // stiffness makes them fade out quickly.
            AnimatedVisibility(
                visible = screenTypeState.value == PaymentDashboardScreenType.SEARCH,
                enter = fadeIn(
                    animationSpec = spring(
                        stiffness = Spring.StiffnessVeryLow
                    )
                ),
                exit = fadeOut(
                    animationSpec = spring(
                        stiffness = Spring.StiffnessHigh
                    )
                )
            ) {
                renderMenu(model, onDashboardItemClick, onSwipeClick, searchResultsState)
            }
        }
    }
}
