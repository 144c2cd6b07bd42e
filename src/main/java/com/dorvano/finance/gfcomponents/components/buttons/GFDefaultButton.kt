/*
 * Maps a GFDefaultButtonType to one of three button styles: primary and secondary both delegate to
 * ComposeButton with different colour setups, while tertiary renders an underlined text button.
 * GFDefaultButton forwards its arguments unchanged, and the two styled variants are also public,
 * so they can be called directly.
 */
package com.dorvano.finance.gfcomponents.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.gftextbutton.GFUnderlinedTextButton
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefaultText

@Composable
fun GFDefaultButton(
    modifier: Modifier = Modifier,
    type: GFDefaultButtonType = GFDefaultButtonType.PRIMARY,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    when (type) {
        GFDefaultButtonType.PRIMARY -> GFPrimaryButton(modifier, text, image, enabled, onClick)
        GFDefaultButtonType.SECONDARY -> GFSecondaryButton(modifier, text, image, enabled, onClick)
        // Tertiary passes only modifier, text and onClick, so image and enabled are not forwarded;
        // the nullable text goes through orDefaultText before asString turns it into a plain
        // string.
        GFDefaultButtonType.TERTIARY -> GFUnderlinedTextButton(modifier, text.orDefaultText().asString(), onClick = onClick)
    }
}

@Composable
fun GFPrimaryButton(
    modifier: Modifier = Modifier,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = modifier,
        text = text,
        image = image,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.primaryColor,
            disabledBackgroundColor = GFComposeColor.neutralColor
        ),
        border = BorderStroke(Spacing.spacing2, if(enabled) GFComposeColor.primaryColor else GFComposeColor.neutralColor),
        onClick = onClick
    )
}

@Composable
fun GFSecondaryButton(
    modifier: Modifier = Modifier,
    text: TextWrapper? = null,
    image: ImageWrapper? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    ComposeButton(
        modifier = modifier,
        text = text,
        image = image,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = GFComposeColor.secondaryColor,
            disabledBackgroundColor = GFComposeColor.secondaryColor
        ),
        textStyle = typography.button.copy(color = if(enabled) GFComposeColor.primaryColor else GFComposeColor.neutralColor),
        border = BorderStroke(Spacing.spacing2, GFComposeColor.secondaryBorderColor),
        onClick = onClick
    )
}
