/*
 * Draws a secondary-style button by handing everything to ComposeButton: the caveat-font
 * typography recoloured with the secondary text colour, the secondary background colour, and a
 * border spacing2 wide in the secondary border colour. A null title is passed on as null text; any
 * other title is wrapped with fromCharSequence.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCaveatFont
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun GFSecondaryButton(
    modifier: Modifier = Modifier,
    title: String? = null,
    onClick: () -> Unit,
) {
    // Only modifier and onClick come from the caller; the styling is fixed here, so callers cannot
    // change colours or border.
    ComposeButton(
        modifier = modifier,
        text = title?.fromCharSequence(),
        textStyle = typography.withCaveatFont().copy(
            color = GFComposeColor.buttonSecondaryText
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.buttonSecondaryBackground
        ), border = BorderStroke(
            Spacing.spacing2,
            GFComposeColor.buttonSecondaryBorder
        ),
        onClick = onClick,
    )
}
