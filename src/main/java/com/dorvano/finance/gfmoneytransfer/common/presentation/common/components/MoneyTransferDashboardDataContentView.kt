/*
 * Lays out up to three optional texts in one vertically centred row: a main text of up to two
 * lines, a one-line second text, and a short text inside a fixed-size tag. Nothing is composed
 * when all three are null. The first two texts go through MoneyTransferConstants.toAnnotatedString
 * and use the passed textStyle. The tag text is resolved with asString and given its own style
 * here.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCaveatFont
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun MoneyTransferDashboardDataContentView(
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    firstText: TextWrapper? = null,
    secondText: TextWrapper? = null,
    thirdText: TextWrapper? = null
) {
    // Returning before the Row means an all-null call takes no space at all, so the caller's
    // modifier, with any padding or size it carries, is not applied either.
    if (firstText == null && secondText == null && thirdText == null) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first text only fills the remaining width when a second text follows it.
        var firstTextModifier by remember {
            // With fill set to true, the first text takes all the width left after the unweighted
            // second text and tag are measured, which pushes those two to the row's end. remember
            // has no key, so the choice made at first composition is kept while the texts change.
            mutableStateOf(if (secondText != null) Modifier.weight(1f, true) else Modifier)
        }
        if (firstText != null)
            Text(
                modifier = firstTextModifier,
                text = MoneyTransferConstants.toAnnotatedString(firstText),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle
            )
        // Has one line and the default overflow, so a long second text is clipped at its bounds
        // rather than ended with an ellipsis. Being unweighted, it is measured before the first
        // text gets the leftover width.
        if (secondText != null)
            Text(
                modifier = Modifier.padding(start = Spacing.spacing8),
                text = MoneyTransferConstants.toAnnotatedString(secondText),
                maxLines = 1,
                style = textStyle
            )
        if (thirdText != null) {
            // The tag has a fixed height and width, with horizontal padding inside the background,
            // so little width is left for text and it suits only a very short label.
            Box(
                modifier = Modifier
                    .padding(start = Spacing.spacing8)
                    .size(height = Spacing.spacing20, width = Spacing.spacing32)
                    .background(
                        color = GFComposeColor.tagBackground,
                        shape = shapes.c()
                    )
                    .padding(horizontal = Spacing.spacing8)
            ) {
                // The style starts from subtitle1 with withCaveatFont applied, then overrides
                // colour, size, weight, letter spacing and line height, so the row's textStyle has
                // no effect here. The bottom padding lifts the text inside the tag.
                Text(
                    text = thirdText.asString(),
                    modifier = Modifier
                        .padding(bottom = Spacing.spacing4),
                    style = typography.subtitle1
                        .withCaveatFont()
                        .copy(
                            color = GFComposeColor.tagText,
                            fontSize = TextSpacing.textSpacing14,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = TextSpacing.textSpacing0,
                            lineHeight = TextSpacing.textSpacing16
                        )
                )
            }
        }
    }
}
