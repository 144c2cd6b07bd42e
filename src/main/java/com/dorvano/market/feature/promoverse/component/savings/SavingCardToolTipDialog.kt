/*
 * Shows a full-screen dialog that draws a saving card in its active state at a caller-supplied
 * position, with an explanatory card stacked below it, over a dimmed backdrop. The dialog has no
 * visibility state of its own. The backdrop tap, the close icon and the dialog's own dismiss
 * request all call onDismiss. The caller must then stop composing this function to hide it.
 */
package com.dorvano.market.feature.promoverse.component.savings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Cancel
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.market.feature.promoverse.model.SavingData
import kotlin.math.roundToInt

/**
 * A null offset is treated as (0, 0) before the vertical shift, so the content then starts 100 px
 * above the window's top edge. The two texts are rendered through toString().
 */
@Composable
fun SavingCardTooltipDialog(
    data: SavingData,
    offset: Offset?,
    amountText: String?,
    descriptionText: String?,
    onDismiss: () -> Unit,
) {
    // Turning off the platform default width lets the backdrop and tooltip span the whole window.
    // With decorFitsSystemWindows false, the dialog content is not inset for the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Full-screen semi-transparent backdrop
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(AtlasTheme.colors.scrim().copy(alpha = 0.5f))
                    .clickable(
                        onClick = onDismiss,
                    ),
        ) {
            // Places the content at the given offset, shifted 100px up
            Column(
                modifier =
                    Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)

                        // The layout reports the content's measured size unchanged. Only the
                        // drawing position moves, so the parent sees a normally sized child while
                        // the card appears at the requested spot.
                        layout(placeable.width, placeable.height) {
                            // Offset values are floats in pixels and are rounded to whole pixels,
                            // e.g. x = 40.6 becomes 41.
                            val xReal = offset?.x?.roundToInt() ?: 0
                            // Example: y = 300.2 rounds to 300, minus 100 gives 200 px. A null
                            // offset gives -100.
                            val yReal = (offset?.y?.roundToInt() ?: 0) - 100

                            // placeRelative mirrors the x position in right-to-left layouts, so
                            // the horizontal offset is measured from the start edge.
                            placeable.placeRelative(xReal, yReal)
                        }
                    },
                verticalArrangement = Arrangement.Top,
            ) {
                // Always rendered as active, so the copy shown here keeps the highlighted look
                // whatever state the original card has.
                SavingCard(
                    data = data,
                    isActive = true,
                )

                // Separates the repeated card from the tooltip card below it.
                Spacer(Modifier.height(AtlasTheme.spacing.itemSpacing()))
                // Tooltip content card
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AtlasTheme.spacing.horizontalPadding(),
                            ).background(
                                color = AtlasTheme.colors.surface(),
                                shape = RoundedCornerShape(AtlasTheme.radius.container()),
                            ).padding(AtlasTheme.spacing.contentPadding()),
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Title row with close button
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // Centred across the full row width, so the title stays centred
                            // regardless of the close button's position.
                            androidx.compose.material3.Text(
                                text = amountText.toString(),
                                modifier = Modifier.align(Alignment.Center),
                                color = AtlasTheme.colors.textPrimary(),
                                style = AtlasTheme.typography.title(),
                            )

                            // Remembered so the same interaction source is kept across
                            // recompositions of this row.
                            val interactionSource = remember { MutableInteractionSource() }
                            // Sits at the row's end, nudged 4 dp right and 4 dp up toward the
                            // corner, inside a fixed 24 dp box that is also the tap area.
                            Box(
                                modifier =
                                    Modifier
                                        .align(Alignment.CenterEnd)
                                        .offset(x = 4.dp, y = (-4).dp)
                                        .size(24.dp)
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = null, // No ripple effect
                                            onClick = onDismiss,
                                        ),
                            ) {
                                // A null content description gives screen readers no label for
                                // this close control.
                                Icon(
                                    imageVector = Icons.Solid.Cancel,
                                    contentDescription = null,
                                    modifier = Modifier.fillMaxSize(),
                                    tint = AtlasTheme.colors.textPrimary(),
                                )
                            }
                        }

                        // Description text
                        Spacer(Modifier.height(AtlasTheme.spacing.itemSpacing()))
                        // Centred text that gets extra horizontal padding on top of the tooltip
                        // card's own content padding, so long descriptions wrap narrower than the
                        // title row.
                        androidx.compose.material3.Text(
                            text = descriptionText.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = AtlasTheme.spacing.horizontalPadding(),
                                ),
                            color = AtlasTheme.colors.textSecondary(),
                            style = AtlasTheme.typography.body(),
                            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
