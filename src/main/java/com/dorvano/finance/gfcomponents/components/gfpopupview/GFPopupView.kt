/*
 * Shows an informational popup as a card holding an icon tile, a message and a cross image that
 * calls onDismiss when tapped. The message parameter flows straight into the Text, and onDismiss
 * is the only signal sent back out. The composable holds no state, so the caller decides whether
 * the popup is shown by including it or leaving it out.
 */
package com.dorvano.finance.gfcomponents.components.gfpopupview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFPopupView(
    modifier: Modifier = Modifier,
    message: String,
    onDismiss: () -> Unit,
) {
    // The horizontal padding comes before fillMaxWidth, so the card fills only the width left
    // inside that inset on both sides.
    Card(
        modifier = modifier.padding(horizontal = Spacing.spacing16).fillMaxWidth(),
        shape = shapes.large,
        elevation = Spacing.spacing1
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tile has a fixed square size, and the info icon is centered within it.
            Box(
                modifier = Modifier
                    .size(Spacing.spacing48)
                    .background(
                        color = GFComposeColor.iconBackground,
                        shape = RoundedCornerShape(Spacing.spacing1)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // FillBounds stretches the drawable to the modifier's size without keeping its
                // aspect ratio.
                GFImage(
                    modifier = Modifier.size(Spacing.spacing32),
                    wrapper = R.drawable.gf_ic_info.toImageRes(),
                    contentScale = ContentScale.FillBounds
                )
            }
            Spacer(modifier = Modifier.width(Spacing.spacing1))
            // With weight(1f), this inner row takes all the width left over after the tile, the
            // spacer and the cross, so the cross stays at the right edge even when the message is
            // short.
            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // A non-filling weight lets short text keep its natural width but caps long text
                // at the remaining space, so it wraps instead of pushing the cross out.
                Text(text = message, modifier = Modifier.weight(1f, false), style = typography.caption.withSemiBold().copy(color = GFComposeColor.messageText))
            }
            // Tapping the cross only calls onDismiss; the popup does not hide itself.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.gf_ic_cross),
                String.emptyString,
                modifier = Modifier.safeClickable { onDismiss() },
            )
        }
    }
}
