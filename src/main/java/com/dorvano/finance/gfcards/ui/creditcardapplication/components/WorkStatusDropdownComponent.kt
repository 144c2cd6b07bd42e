/*
 * Renders a read-only text field that works as a tappable work status selector. The modifier chain
 * makes the full-width field run onClickWorkStatus when tapped, and then passes it into the field.
 * The field shows the given text, or an empty string when text is null, with an optional label and
 * a right chevron icon. The field is disabled, so it never takes typed input, but its disabled
 * text and border colors are set to the normal input colors.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.onSafeClick

@Composable
internal fun WorkStatusDropdownComponent(
    modifier: Modifier = Modifier,
    text: String? = null,
    label: String? = null,
    onClickWorkStatus: () -> Unit
) {
    // The caller's modifier comes first so its own settings stay, and run then hands the finished
    // chain to the field as `this`.
    modifier.fillMaxWidth()
        .onSafeClick(onClick = onClickWorkStatus)
        .run {
            autoValidatedTextInputValue(
                modifier = this,
                value = TextFieldValue(text = text.orEmpty()),
                colors = textFieldColors(
                    disabledTextColor = GFComposeColor.inputText,
                    disabledBorderColor = GFComposeColor.inputBorder
                ),
                role = 9,
                label = label,
                enabled = false,
                onValueChange = { _, _ -> },
                trailingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.gf_ic_chevron_right),
                        tint = GFComposeColor.iconTint,
                        contentDescription = null
                    )
                }
            )
        }
}
