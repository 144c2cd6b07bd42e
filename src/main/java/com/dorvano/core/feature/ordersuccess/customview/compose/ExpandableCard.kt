/*
 * A card with a title row that expands and collapses to show caller-supplied content below a
 * divider. The card keeps its own expanded state, starting from the expanded argument. A tap
 * anywhere on it flips that state and reports the new value through onExpanded. The state also
 * picks the arrow icon in the header and drives whether the body is shown.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider

@Composable
fun ExpandableCard(
    title: String,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onExpanded: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Because remember has no key, expanded only seeds the initial state; later changes to the
    // argument are ignored while this composable stays in the composition.
    var isExpanded by remember { mutableStateOf(expanded) }
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AtlasTheme.radius.medium))
            .background(AtlasTheme.colors.background)
            .clickable(interactionSource = interactionSource, indication = null) {
                isExpanded = !isExpanded
                // The callback gets the value after the flip, so if it was false, the caller
                // receives true.
                onExpanded(isExpanded)
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.medium, vertical = AtlasTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = AtlasTheme.colors.textPrimary,
                style = AtlasTheme.typography.bodyLarge
            )
            Icon(
                painter = painterResource(id = if (isExpanded) R.drawable.order_success_arrow_up else R.drawable.order_success_arrow_down),
                contentDescription = "Toggle Icon",
                tint = Color.Unspecified
            )
        }

        // Show and hide use the default enter and exit animations of AnimatedVisibility.
        AnimatedVisibility(visible = isExpanded) {
            Column(
                modifier = Modifier.padding(top = AtlasTheme.spacing.large)
            ) {
                HorizontalDivider()
                content()
            }
        }
    }
}
