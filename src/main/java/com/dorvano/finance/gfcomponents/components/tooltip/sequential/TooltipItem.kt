/*
 * Describes one tooltip in a sequence: the key that identifies it, its text and styles, the
 * target's window bounds, its place in the order, and whether it sits above or below the target.
 */
package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class TooltipItem(
    val key: String,
    val shape: Dp = Spacing.spacing16,
    val padding: PaddingValues = PaddingValues(Spacing.spacing0),
    val viewRect: Rect? = null,
    val title: TextWrapper? = null,
    val titleStyle: TextStyle = typography.body1.withSemiBold().copy(color = GFComposeColor.textPrimary),
    val message: TextWrapper? = null,
    val messageStyle: TextStyle = typography.body2.copy(color = GFComposeColor.textSecondary),
    val backgroundColor: Color = GFComposeColor.tooltipBackground,
    val backgroundShape: CornerBasedShape = shapes.medium,
    val order: Int? = null,
    val tooltipPosition: TooltipPosition = TooltipPosition.BELOW,
) {
    /**
     * Only key is compared, so copies with different bounds, text or order count as equal;
     * SequentialState.addItem relies on this to ignore repeat registrations.
     */
    override fun equals(other: Any?): Boolean {
        return ((other as? TooltipItem)?.key == key).orFalse()
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
