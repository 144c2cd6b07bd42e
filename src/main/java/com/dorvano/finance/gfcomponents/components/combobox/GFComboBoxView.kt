/*
 * Draws two read-only combo-box look-alikes in Compose, plus a preview for each. comboBoxView
 * builds a bordered, clickable box holding a text that fills the free width and a down-arrow icon.
 * comboBoxInput reuses GFOutlinedTextField, disabled and read-only, so it shows a label and a
 * value but never edits them. Neither keeps any state: the caller supplies the text and handles
 * taps through the optional onClick, so a tap with no callback does nothing.
 */
package com.dorvano.finance.gfcomponents.components.combobox

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString

@Preview(showBackground = true)
@Composable
fun comboBoxPreview() {
    comboBoxView(text = "abc")
}

@Preview(showBackground = true)
@Composable
fun comboBoxPreview2() {
    comboBoxInput(label = "Tarih", text = "13 Kasım 2023, Çarşamba")
}

@Composable
fun comboBoxView(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = typography.body.withSemiBold(),
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // defaultMinSize sets only a floor of spacing56, so taller text can still grow the box;
    // safeClickable gets the enabled flag, so a disabled view ignores taps.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = Spacing.spacing56)
            .border(width = Spacing.spacing1, color = GFComposeColor.border, shape = shapes.field)
            .safeClickable(enabled = enabled) { onClick?.invoke() }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing14)
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = text,
                style = style,
                modifier = Modifier
                    .weight(1f)
            )
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                contentDescription = String.emptyString,
                tint = GFComposeColor.iconTint
            )
        }
    }
}


@Composable
fun comboBoxInput(modifier: Modifier = Modifier, label: String?, text: String, onClick: (() -> Unit)? = null) {
    // The field is disabled and read-only, so taps are handled by onSafeClick on the modifier
    // rather than by text input.
    GFOutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .onSafeClick {
                onClick?.invoke()
            },
        value = TextFieldValue(
            text = text
        ),
        onValueChange = {},
        trailingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                contentDescription = String.emptyString,
                tint = GFComposeColor.iconTint
            )
        },
        enabled = false,
        readOnly = true,
        label = label,
        colors = textFieldColors(
            disabledTextColor = GFComposeColor.inputText,
            disabledIndicatorColor = GFComposeColor.border,
            disabledLabelColor = GFComposeColor.inputLabel,
        )
    )
}
