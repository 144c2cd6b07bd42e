/*
 * Draws a static loading placeholder for a communication screen: a large rounded square, a title
 * bar, three list rows and, pushed to the bottom, a footnote bar above a gradient panel holding a
 * button-sized block. One alpha value is read once and applied to every placeholder, and the
 * full-size Column lets a weighted spacer separate the top content from the bottom group.
 */
package com.dorvano.finance.gfcomponents.components.shimmer.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.extensions.getAlphaForShimmer

@Composable
fun BNPLCommunicationShimmer() {
    // Read once so that every block below is drawn with the same alpha value.
    val alpha = getAlphaForShimmer()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before size, so the spacing32 gap sits above the spacing168 square, and
        // the clip and colour cover only the square.
        Spacer(
            modifier = Modifier
                .padding(top = Spacing.spacing32)
                .size(Spacing.spacing168)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.backgroundColor)
        )

        // Bar width is fixed at spacing244, so the parent's centre alignment places it in the
        // middle rather than stretching it.
        Spacer(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing24,
                    end = Spacing.spacing16
                )
                .width(Spacing.spacing244)
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing16))
                .alpha(alpha)
                .background(GFComposeColor.backgroundColor)
        )

        // The list is start-aligned, unlike the centred header blocks above it.
        Column(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing24,
                    end = Spacing.spacing16
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Three identical rows, each a small square followed by two text-line bars; changing
            // the count changes only how many rows appear, since they share the same modifiers.
            repeat(3) {
                Row(
                    modifier = Modifier.padding(
                        start = Spacing.spacing16,
                        end = Spacing.spacing16,
                        bottom = Spacing.spacing16
                    ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // End padding precedes size, so the gap to the text column lies outside the
                    // clipped spacing32 square.
                    Spacer(
                        modifier = Modifier
                            .padding(end = Spacing.spacing16)
                            .size(Spacing.spacing32)
                            .clip(RoundedCornerShape(Spacing.spacing4))
                            .alpha(alpha)
                            .background(GFComposeColor.backgroundColor)
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // fillMaxWidth here takes whatever width the Row leaves after the square,
                        // so this line is the widest in each row.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Spacing.spacing16)
                                .clip(RoundedCornerShape(Spacing.spacing12))
                                .alpha(alpha)
                                .background(GFComposeColor.backgroundColor)
                        )
                        // The second line is a fixed spacing140 wide and sits spacing8 below the
                        // first.
                        Spacer(
                            modifier = Modifier
                                .padding(top = Spacing.spacing8)
                                .width(Spacing.spacing140)
                                .height(Spacing.spacing16)
                                .clip(RoundedCornerShape(Spacing.spacing12))
                                .alpha(alpha)
                                .background(GFComposeColor.backgroundColor)
                        )
                    }
                }
            }
        }

        // Because the outer Column fills the whole height, this weighted spacer takes all leftover
        // space and pins the footnote bar and gradient panel to the bottom.
        Spacer(Modifier.weight(1f))
        Spacer(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth()
                .height(Spacing.spacing16)
                .clip(RoundedCornerShape(Spacing.spacing12))
                .alpha(alpha)
                .background(GFComposeColor.backgroundColor)
        )
        // Background is drawn before the inner paddings, so the gradient with rounded top corners
        // spans the full width, while the block inside is inset by spacing16 at the sides,
        // spacing20 at the top and spacing4 at the bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .alpha(alpha)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            GFComposeColor.gradientStartColor,
                            GFComposeColor.gradientEndColor
                        )
                    ),
                    RoundedCornerShape(topStart = Spacing.spacing16, topEnd = Spacing.spacing16)
                )
                .padding(horizontal = Spacing.spacing16)
                .padding(
                    top = Spacing.spacing20,
                    bottom = Spacing.spacing4
                ),
            contentAlignment = Alignment.Center
        ) {
            // This block is drawn under both the Box's alpha layer and its own, so it appears
            // fainter than the other blocks by the product of the two alphas.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Spacing.spacing48)
                    .clip(RoundedCornerShape(Spacing.spacing16))
                    .alpha(alpha)
                    .background(GFComposeColor.backgroundColor)
            )
        }
    }
}

/**
 * Renders the placeholder in the IDE preview.
 */
@Preview
@Composable
fun PreviewBNPLCommunicationShimmer() {
    BNPLCommunicationShimmer()
}
