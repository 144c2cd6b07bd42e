/*
 * Renders one chip of a lazy list as a pill-shaped button whose text and background colours
 * animate when the chip's isSelected flag changes. The class holds the chip list and an optional
 * click callback. renderChipItem looks up the chip by index, so the index must lie within chips. A
 * click passes the index and chip to the callback, and does nothing when the callback is null.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData
import com.dorvano.finance.gfcomponents.extensions.asString

class ChipItemContent(
    private val chips: List<ChipData>,
    private val onChipClick: ((Int, ChipData) -> Unit)?
) {
    @Composable
    fun LazyItemScope.renderChipItem(index: Int) {
        // Indexing throws if index is outside chips.
        val data = chips[index]
        val selected = data.isSelected
        // Both colour animations run over 700 ms between the same two theme colours in swapped
        // roles. A selected chip gets selectedChipColor text on an unselectedChipColor background,
        // and an unselected chip gets the reverse.
        val contentColor by animateColorAsState(
            targetValue = if (selected) GFComposeColor.selectedChipColor else GFComposeColor.unselectedChipColor,
            animationSpec = tween(700)
        )
        val backgroundColor by animateColorAsState(
            targetValue = if (selected) GFComposeColor.unselectedChipColor else GFComposeColor.selectedChipColor,
            animationSpec = tween(700)
        )
        val chipItemColor = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        )
        // Only unselected chips get a spacing1-wide border; selected chips pass null and draw
        // none.
        val chipBorder = if (!selected) BorderStroke(
            Spacing.spacing1,
            GFComposeColor.chipBorderColor
        ) else null
        // Zero elevation both at rest and when pressed keeps the chip flat.
        val buttonEvaluation = ButtonDefaults.elevation(
            defaultElevation = Spacing.spacing0,
            pressedElevation = Spacing.spacing0
        )
        val chipShape = RoundedCornerShape(Spacing.spacing24)
        val chipPadding = PaddingValues(
            horizontal = Spacing.spacing16,
            vertical = Spacing.spacing10
        )
        // The lambda is keyed on callback, index and chip, so a recomposition with equal inputs
        // reuses the same instance.
        val onClickAction = remember(onChipClick, index, data) {
            {
                onChipClick?.invoke(index, data)
            }
        }

        Button(
            onClick = onClickAction,
            elevation = buttonEvaluation,
            shape = chipShape,
            border = chipBorder,
            colors = chipItemColor,
            contentPadding = chipPadding
        ) {
            // A null title becomes an empty string, so the chip still renders with no text.
            val text = data.title?.asString().orEmpty()

            // copy applies the animated colour on top of the semibold chip style, and long titles
            // end in an ellipsis.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                style = typography.chipText
                    .withSemiBold()
                    .copy(contentColor)
            )
        }
    }
}
