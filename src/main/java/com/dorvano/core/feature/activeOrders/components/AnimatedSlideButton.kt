/*
 * Shows a primary- or secondary-style action button inside a vertical expand/shrink animation,
 * driven by a local visible flag derived from show and hidden. A change to either input resets the
 * flag through the remember keys. A change to hidden also runs an effect: when hidden and show are
 * both true, it collapses the button and expands it again once the exit animation has had time to
 * finish. Expansion takes 1500 ms and collapse takes 300 ms.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.core.feature.activeOrders.model.ActiveOrdersButtonType

@Composable
fun AnimatedSlideButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    show: Boolean,
    hidden: Boolean,
    buttonType: ActiveOrdersButtonType,
    enabled: Boolean,
    label: String? = null
) {
    // Because both inputs are keys, any change to them recreates this state. For example, show =
    // true with hidden = false starts visible. Hidden = true always starts invisible, matching the
    // first step of the effect below.
    var visible by remember(hidden, show) { mutableStateOf(!hidden && show) }
    // Only hidden restarts this effect; a change to show alone is handled by the remember keys
    // above. A new hidden value cancels any pending delay.
    LaunchedEffect(hidden) {
        if (hidden && show) {
            // Collapse first, then expand again after the exit animation
            visible = false
            // This matches the 300 ms exit tween, so the shrink completes before the button
            // expands again.
            delay(300)
            visible = true
        } else {
            visible = show
        }
    }
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(
            animationSpec = tween(durationMillis = 1500),
            expandFrom = Alignment.CenterVertically
        ),
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = 300),
            shrinkTowards = Alignment.CenterVertically
        )
    ) {
        // Both branches pass identical arguments, and only the button style differs. Enabled maps
        // to ButtonState, label becomes the secondary text, and the 36 dp height is added on top
        // of the caller's modifier.
        when (buttonType) {
            ActiveOrdersButtonType.PRIMARY -> {
                PrimaryButton(
                    text = text,
                    onClick = onClick,
                    modifier = modifier.height(36.dp),
                    state = if (enabled) ButtonState.Enabled else ButtonState.Disabled,
                    secondaryText = label,
                    iconModifier = Modifier.size(24.dp)
                )
            }

            ActiveOrdersButtonType.SECONDARY -> {
                SecondaryButton(
                    text = text,
                    onClick = onClick,
                    modifier = modifier.height(36.dp),
                    state = if (enabled) ButtonState.Enabled else ButtonState.Disabled,
                    secondaryText = label,
                    iconModifier = Modifier.size(24.dp)
                )
            }
        }
    }
}
