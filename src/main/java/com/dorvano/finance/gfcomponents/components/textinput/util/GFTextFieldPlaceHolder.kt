/*
 * Shows a text field's placeholder with the given style, either through GFAutoSizeTextView or as a
 * plain Compose Text, depending on isAutoSize.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.transfersview.GFAutoSizeTextView
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun GFTextFieldPlaceHolder(
    placeholder: String,
    isAutoSize: Boolean,
    style: TextStyle = typography.subtitle2.withOpenSansFont().withInputLargeFontSize().withInputSmallFontSize()
) {
    if (isAutoSize) {
        // The auto-size view is given the value converted by fromCharSequence rather than the raw
        // String.
        val placeholderUnwrapped = fromCharSequence(placeholder)
        GFAutoSizeTextView(text = placeholderUnwrapped, style = style)
    } else {
        // Without auto-size, the raw String is drawn by the standard Material Text at the style's
        // own size.
        Text(text = placeholder, style = style)
    }
}
