/*
 * Two composables draw a line of text that can be tapped, centered inside a Box that takes the
 * caller's modifier. In both, the Text gets a fixed height of Spacing.spacing42, is centered
 * vertically within that height, and sends taps to the callback through onSafeClick. Each takes a
 * TextStyle that defaults to typography.body1 in textPrimary. The underlined variant also forces
 * an underline decoration.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gftextbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

/**
 * A caller's style keeps its own font and color, but textAlign is always replaced with Center, so
 * passing a style with another alignment has no effect.
 */
@Composable
fun GFTextButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = typography.body1.copy(
        color = GFComposeColor.textPrimary,
    ),
    onClicked: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            modifier = Modifier
                .height(Spacing.spacing42)
                .wrapContentHeight(Alignment.CenterVertically)
                .onSafeClick(onClicked),
            style = style.copy(textAlign = TextAlign.Center),
        )
    }
}

@Composable
fun GFUnderlinedTextButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = typography.body1.copy(
        color = GFComposeColor.textPrimary,
    ),
    onClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = text,
            modifier = Modifier
                .height(Spacing.spacing42)
                .wrapContentHeight(Alignment.CenterVertically)
                .onSafeClick(
                    onClick = onClick,
                ),
            style = style.copy(
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            ),
        )
    }
}
