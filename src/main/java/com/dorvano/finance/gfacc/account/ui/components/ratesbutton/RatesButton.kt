/*
 * Renders a centered text label that acts as a button; enabled chooses between the primary and
 * disabled colors and decides whether onClicked is attached at all.
 */
package com.dorvano.finance.gfacc.account.ui.components.ratesbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

@Composable
fun RatesButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    text: String,
    onClicked: () -> Unit
) {
    val textColor = if (enabled) GFComposeColor.primary else GFComposeColor.disabled
    // Copies the button typography with the chosen color, no underline and centered alignment, so
    // every line of a wrapped label is centered.
    val textStyle = typography.button.copy(
        color = textColor,
        textDecoration = TextDecoration.None,
        textAlign = TextAlign.Center
    )
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Fixing the height and then applying wrapContentHeight centers the text vertically within
        // that band instead of pinning it to the top. When disabled, the plain Modifier adds no
        // click handling, so taps do nothing.
        Text(
            text = text,
            modifier = Modifier
                .height(Spacing.spacing52)
                .wrapContentHeight(align = Alignment.CenterVertically)
                .then(
                    // Only clickable while enabled
                    if (enabled) Modifier.onSafeClick { onClicked() }
                    else Modifier
                ),
            style = textStyle
        )
    }
}
