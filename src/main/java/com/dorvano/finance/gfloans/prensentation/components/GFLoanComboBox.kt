/*
 * Two composables draw a dropdown-style box that shows a value and a down arrow: one as a
 * fixed-height row of text, the other as a text field inside a clickable box. Both derive their
 * border, text and icon colors from the enabled, active and filled flags. Taps reach onClick
 * through onSafeClick only while enabled. Neither keeps state, so the caller owns the text, the
 * active flag and what a click opens.
 */
package com.dorvano.finance.gfloans.prensentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.input.renderFieldValueTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun GFLoanComboBox(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = typography.body.withSemiBold(),
    color: Color = GFComposeColor.backgroundColor,
    enabled: Boolean = true,
    isNotEmpty: Boolean = true,
    isActive: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The border is highlighted only when the box is both active and enabled, so an active but
    // disabled box keeps the default border.
    val borderColor = if (isActive && enabled) GFComposeColor.borderActive else GFComposeColor.borderDefault
    // Dimmed text unless the box is active or both enabled and filled
    val textStyle = style.run {
        // For example, isActive=false, isNotEmpty=true and enabled=false make the condition true,
        // so the text switches to textColor. With isActive=true the caller's style is kept
        // whatever the other two flags are.
        if (!isActive && (!isNotEmpty || !enabled)) copy(color = GFComposeColor.textColor) else this
    }

    // clip comes before border and background so both follow shapes.medium. The click modifier is
    // left out entirely when disabled, so onClick is never called then, and a null onClick makes
    // taps do nothing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .border(
                width = Spacing.spacing1,
                color = borderColor,
                shape = shapes.medium
            )
            .background(color)
            .then(
                if (enabled) Modifier.onSafeClick { onClick?.invoke() }
                else Modifier
            ),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.spacing56)
                .padding(Spacing.spacing14),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment =  Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all remaining width, which keeps the arrow icon pinned to
            // the end of the row.
            Text(
                text = text,
                style = textStyle,
                modifier = Modifier.weight(1f)
            )
            // The tint depends on isActive alone, so a disabled but active box still shows the
            // active color.
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                tint = if (isActive) GFComposeColor.borderActive else GFComposeColor.iconColor,
                contentDescription = String.emptyString(),
            )
        }
    }
}

@Composable
fun GFLoanTermComboBox(
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    text: String,
    style: TextStyle = typography.body.withSemiBold(),
    enabled: Boolean = true,
    isNotEmpty: Boolean,
    isActive: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // The same dimming rule as GFLoanComboBox applies, so both boxes dim their text under
    // identical flag combinations.
    val textStyle = style.run {
        if (!isActive && (!isNotEmpty || !enabled)) copy(color = GFComposeColor.textColor) else this
    }
    val borderColor = if (isActive && enabled) GFComposeColor.borderActive else GFComposeColor.borderDefault
    // focusedBorderColor reuses the active-and-enabled border rule. The field's text color follows
    // enabled only, and the cursor color follows isActive only.
    val colors = textFieldColors(
        textColor = if (enabled) GFComposeColor.activeTextColor else GFComposeColor.textColor,
        focusedBorderColor = borderColor,
        cursorColor = if (isActive) GFComposeColor.activeTextColor else GFComposeColor.disabledTextColor,
    )
    // Unlike GFLoanComboBox, this box draws no border or background of its own and leaves its look
    // to the text field's colors.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shapes.medium)
            .then(
                if (enabled) Modifier.onSafeClick { onClick?.invoke() }
                else Modifier
            ),
        contentAlignment = Alignment.CenterStart,
    ) {

        // A new TextFieldValue is built from text on every recomposition and onValueChange
        // discards edits. The shown value therefore changes only when the caller passes new text.
        renderFieldValueTextInput(
            modifier = Modifier.fillMaxWidth(),
            fieldValue = TextFieldValue(text),
            placeholderText = placeholder,
            textStyle = textStyle,
            onValueChange = {},
            colors = colors,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                    tint = if (isActive) GFComposeColor.borderActive else GFComposeColor.iconColor,
                    contentDescription = String.emptyString(),
                )
            }
        )
    }

}
