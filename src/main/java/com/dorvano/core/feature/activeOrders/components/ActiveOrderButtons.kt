/*
 * Renders a row of equal-width slide buttons for an active order and sends each tap to both an
 * optional listener and a callback. ActiveOrderButtons maps each ButtonUi's raw type to PRIMARY or
 * SECONDARY and passes it to AnimatedSlideButton. Taps go through onButtonClicked, which notifies
 * the listener only when an order id is present and then reports the action id to buttonClicked.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.activeorders.listener.ActiveOrdersOnClickListener
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersButtonType
import com.dorvano.core.feature.activeOrders.model.ButtonUi

@Composable
internal fun ActiveOrderButtons(
    modifier: Modifier = Modifier,
    buttonItems: List<ButtonUi>,
    listener: ActiveOrdersOnClickListener?,
    orderId: String?,
    enabled: Boolean,
    buttonClicked: (actionId: Int) -> Unit,
) {
    // An empty list emits nothing at all, so no padded, empty row takes up space.
    if (buttonItems.isEmpty()) return
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = AtlasTheme.spacing.contentPadding,
                    end = AtlasTheme.spacing.contentPadding,
                    bottom = AtlasTheme.spacing.contentPadding,
                ),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
        verticalAlignment = Alignment.l(),
    ) {
        buttonItems.forEach { buttonItem ->
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.o()) {
                // Any type value other than PRIMARY's value, including null, falls back to
                // SECONDARY.
                val type =
                    if (buttonItem.type == ActiveOrdersButtonType.PRIMARY.value) {
                        ActiveOrdersButtonType.PRIMARY
                    } else {
                        ActiveOrdersButtonType.SECONDARY
                    }
                // Missing text becomes an empty string and a null isEnabled counts as enabled.
                // enableThumb takes the shared enabled flag, so it is the same for every button in
                // the row.
                AnimatedSlideButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = buttonItem.textValue ?: "",
                    onClick = { onButtonClicked(orderId, buttonItem, listener, buttonClicked) },
                    true,
                    enableThumb = enabled,
                    type = type,
                    buttonItem.isEnabled ?: true,
                    iconUrl = buttonItem.imageUrl,
                )
            }
        }
    }
}

private fun onButtonClicked(
    orderId: String?,
    buttonItem: ButtonUi,
    listener: ActiveOrdersOnClickListener?,
    buttonClicked: (actionId: Int) -> Unit,
) {
    // The listener is skipped when orderId is null or empty or there is no listener. When it is
    // called, a null action is sent as 1.
    if (!orderId.isNullOrEmpty() && listener != null) {
        listener.onActionButtonClick(orderId, buttonItem.action ?: 1)
    }

    // This runs whether or not the listener ran, but only for a non-null action. So with a null
    // action the listener gets 1 and buttonClicked is never called.
    buttonItem.action?.let { buttonClicked(it) }
}
