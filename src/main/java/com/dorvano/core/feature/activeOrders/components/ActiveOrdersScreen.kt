/*
 * Renders the active orders as stacked cards. ActiveOrdersScreen collects the view model's UI
 * state and starts one fetch when it enters composition. On Success it draws one ActiveOrderItem
 * per order, each with a border, optionally over a blurred gradient backdrop sized to the list.
 * ActiveOrderItem builds each card from the order's nullable parts: status info, buttons, progress
 * bar, finance section, divider and address bar appear only when their data is present.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.core.feature.activeOrders.ActiveOrdersStatus
import com.dorvano.core.feature.activeOrders.ActiveOrdersViewModel
import com.dorvano.core.feature.activeOrders.event.ActiveOrdersUIState
import com.dorvano.core.feature.activeOrders.model.ActiveOrderUIData

/**
 * One order card. hideDivider does two things: it hides the divider and selects the padding tier.
 * It defaults to true, so callers that omit it get no divider and the wider padding.
 */
@Composable
fun ActiveOrderItem(
    modifier: Modifier = Modifier,
    activeOrder: ActiveOrderUIData,
    listener: ActiveOrdersOnClickListener?,
    isLast: Boolean,
    buttonClicked: (Int) -> Unit,
    hideDivider: Boolean = true,
    hasBorder: Boolean = false,
    noPadding: Boolean = false,
) {
    val spacing = AtlasTheme.spacing
    val colors = AtlasTheme.colors
    val showAddress = !hideDivider
    val orderStatus = activeOrder.orderStatus
    // A null status or key goes to fromKey as null; only a match with DELIVERED marks the buttons
    // and progress bar as completed.
    val isDelivered = ActiveOrdersStatus.fromKey(orderStatus?.key) == ActiveOrdersStatus.DELIVERED
    // noPadding is checked first, so it overrides the address-based tiers. For example, noPadding
    // false and hideDivider true gives xxLarge, while hideDivider false gives xLarge.
    val horizontalPadding = when {
        noPadding -> 0.dp
        showAddress -> spacing.xLarge
        else -> spacing.xxLarge
    }
    // Only the last card gets bottom padding. Cards are separated only by their top padding, and
    // the list ends with one xLarge gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = horizontalPadding,
                top = spacing.xLarge,
                end = horizontalPadding,
                bottom = if (isLast) spacing.xLarge else 0.dp,
            )
            .background(
                color = Color.Transparent,
                shape = RoundedCornerShape(spacing.xLarge)
            )
            .then(
                if (hasBorder) {
                    // The border is drawn before the clip so it follows the same rounded outline,
                    // and clip applied last also trims the children to the corners.
                    Modifier.border(
                        border = BorderStroke(1.dp, colors.highlightColor().copy(alpha = 0.7f)),
                        shape = RoundedCornerShape(spacing.xLarge)
                    )
                } else {
                    Modifier
                }
            )
            .clip(RoundedCornerShape(spacing.xLarge))
    ) {
        // Without a status, the whole header section is skipped.
        activeOrder.orderStatus?.let { status ->
            ActiveOrderInfo(
                orderStatus = status,
                storeUi = activeOrder.storeUi,
                chevronText = activeOrder.chevronText,
                deliveryCodeUi = activeOrder.deliveryCodeUi,
                listener = listener,
                id = activeOrder.id,
            )
        }
        val buttons = activeOrder.buttonList
        if (buttons != null) {
            ActiveOrderButtons(
                buttonList = buttons,
                listener = listener,
                id = activeOrder.id,
                isCompleted = isDelivered,
                buttonClicked = buttonClicked,
            )
        }
        activeOrder.progress?.let { progress ->
            val totalBar = progress.totalBarCountAlias
            val currentBar = progress.currentBarAlias
            // Both bar counts must be present; if either is missing, no progress bar is drawn.
            if (totalBar != null && currentBar != null) {
                // Each gradient end falls back to the theme progress color when parseColor yields
                // null.
                ActiveOrderProgressBar(
                    modifier = Modifier
                        .padding(
                            start = spacing.xLarge,
                            top = 0.dp,
                            end = spacing.xLarge,
                            bottom = spacing.large,
                        )
                        .fillMaxWidth(),
                    totalBar = totalBar,
                    currentBar = currentBar,
                    startColor = parseColor(progress.startColorAlias) ?: colors.progressColor(),
                    endColor = parseColor(progress.endColorAlias) ?: colors.progressColor(),
                    isCompleted = isDelivered,
                )
            }
        }
        activeOrder.finance?.let { finance ->
            ActiveOrderGetirFinanceRoute(
                financeData = finance,
                listener = listener
            )
        }
        // The divider is shown only in the non-hidden mode, the same condition that selects the
        // xLarge padding.
        if (!hideDivider) {
            Divider(color = colors.dividerColor(), thickness = 1.dp)
        }
        activeOrder.addressValue?.let { address ->
            ActiveOrderAddressBar(
                addressValue = address,
                deliveryTime = activeOrder.deliveryTime,
                hideDivider = hideDivider,
            )
        }
    }
}

/**
 * Observes the active-orders state and lays out the list. The view model defaults to the one
 * scoped by viewModel() to the current owner.
 */
@Composable
fun ActiveOrdersScreen(
    modifier: Modifier = Modifier,
    model: ActiveOrdersViewModel = viewModel(),
    listener: ActiveOrdersOnClickListener?,
) {
    // Until the state source emits, the screen treats the state as Idle and shows nothing.
    val state = model.uiState.collectAsState(initial = ActiveOrdersUIState.Idle)
    val uiState = state.value
    val successState = uiState as? ActiveOrdersUIState.Success
    // These flags come only from a Success state; any other state turns off the backdrop and keeps
    // normal padding.
    val showBackground = successState?.isBackground ?: false
    val noPadding = successState?.isPadding ?: false
    // A null orders list compares unequal to 1, so it counts as not single.
    val singleOrder = successState?.orders?.size == 1
    // Keyed on Unit, so the fetch runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        model.fetchActiveOrders()
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        if (showBackground) {
            val spacing = AtlasTheme.spacing
            val colors = AtlasTheme.colors
            // The gradient fades to 0.05 alpha in the top and bottom 5 percent. It is denser in
            // the middle: 0.4 for a single order, 0.55 otherwise.
            val backGroundGradient = Brush.verticalGradient(
                0.00f to colors.highlightColor().copy(alpha = 0.05f),
                0.05f to colors.highlightColor().copy(alpha = if (singleOrder) 0.4f else 0.55f),
                0.95f to colors.highlightColor().copy(alpha = if (singleOrder) 0.4f else 0.55f),
                1.00f to colors.highlightColor().copy(alpha = 0.05f)
            )
            // matchParentSize makes the backdrop take the Box size set by the Column below, so it
            // grows with the list instead of sizing the Box itself.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = backGroundGradient,
                        shape = RoundedCornerShape(spacing.xLarge),
                    )
                    .blur(radius = if (singleOrder) 48.dp else 52.dp)
            )
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Only Success emits content; Error and Idle leave the Column empty.
            when (uiState) {
                is ActiveOrdersUIState.Success -> {
                    // A null orders list is treated as empty, so no cards are drawn.
                    val orders = uiState.orders.orEmpty()
                    orders.forEachIndexed { index, activeOrder ->
                        ActiveOrderItem(
                            activeOrder = activeOrder,
                            listener = listener,
                            isLast = index == orders.lastIndex,
                            buttonClicked = { selectedBtn ->

                            },
                            hasBorder = true,
                            noPadding = noPadding,
                        )
                    }
                }
                is ActiveOrdersUIState.Error,
                ActiveOrdersUIState.Idle,-> Unit
            }
        }
    }
}
