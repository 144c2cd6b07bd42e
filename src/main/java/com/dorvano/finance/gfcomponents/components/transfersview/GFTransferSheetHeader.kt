/*
 * Draws a header for a bottom sheet: an optional small grey bar centered at the top, then a row
 * holding an optional start icon, a centered title and an optional end icon. Each icon is drawn
 * only when its image is given and runs its matching callback when tapped.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * Only title is required; with every other argument left at its default, the header is a drag bar
 * above a centered semibold title with no icons.
 */
@Composable
fun GFTransferSheetHeader(
    modifier: Modifier = Modifier,
    title: TextWrapper,
    style: TextStyle = typography.body1.withSemiBold().copy(color = GFComposeColor.titleText),
    showDragHandle: Boolean = true,
    startIcon: ImageWrapper? = null,
    endIcon: ImageWrapper? = null,
    onStartClick: (() -> Unit)? = null,
    onEndClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bar is 48 by 4 spacing units and is centered on its own, ignoring the column's start
        // alignment.
        if (showDragHandle) {
            Box(
                modifier = Modifier
                    .padding(top = Spacing.spacing8)
                    .size(width = Spacing.spacing48, height = Spacing.spacing4)
                    .background(GFComposeColor.grey, shapes.medium)
                    .align(Alignment.CenterHorizontally)
            )
        }
        Row(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing12, vertical = Spacing.spacing20)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A click handler is attached whenever the icon is shown, so a null onStartClick still
            // leaves the icon tappable, with no effect.
            startIcon?.let {
                GFImage(
                    modifier = Modifier
                        .size(Spacing.spacing32)
                        .safeClickable(onClick = { onStartClick?.invoke() }),
                    wrapper = startIcon
                )
            }
            // The weight makes the title fill the space the icons leave, so a long title wraps
            // instead of pushing the icons out. With only one 32-unit icon, the title is centered
            // in the remaining width, off-center by 16 units from the row's middle.
            Text(
                text = title.asString(),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = style
            )
            // Same as the start icon: a null onEndClick makes the tap a no-op.
            endIcon?.let {
                GFImage(
                    modifier = Modifier
                        .size(Spacing.spacing32)
                        .safeClickable(onClick = { onEndClick?.invoke() }),
                    wrapper = endIcon
                )
            }
        }
    }
}
