/*
 * Draws an account selector as an outlined text field that cannot be edited. Its content is one
 * styled string with several lines: the title, then an optional formatted amount, then an optional
 * subtitle. A message from text or annotatedText can appear under the field. When either message
 * is non-empty, the field is marked as an error and its border, label and arrow icon switch to the
 * error color. Taps go through onSafeClick and reach onClickListener only while enabled is true.
 * Two previews show a normal state and an error state.
 */
package com.dorvano.finance.gfcomponents.components.accountpickerview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.outlinedTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.buildAmountAnnotatedText
import com.dorvano.finance.gfcore.extensions.currencySymbolTl
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.newLine

/**
 * Only color, font size and font weight from titleStyle and subtitleStyle are copied into
 * SpanStyle, so their other TextStyle properties do not affect the field content. textStyle is
 * applied in full to the message below the field. For example, title "A", amount 2000.0 and
 * subtitle "S" produce three lines: "A", the formatted amount, and "S". With amount set to null,
 * the same call produces two lines.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GFAccountPickerView(
    modifier: Modifier = Modifier,
    placeholder: String = String.emptyString,
    title: String?,
    amount: Double?,
    currency: String?,
    subtitle: String? = null,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    enabled: Boolean = true,
    showArrowIcon: Boolean = true,
    titleStyle: TextStyle = getTypography().n().withInputSmallFontSize().copy(color = GFComposeColor.textPrimary),
    amountStyle: TextStyle = getTypography().n().withInputLargeFontSize().copy(color = GFComposeColor.textPrimary),
    subtitleStyle: TextStyle = getTypography().e().copy(color = GFComposeColor.textSecondary),
    textStyle: TextStyle = getTypography().n().withInputSmallFontSize().copy(color = GFComposeColor.error),
    onClickListener: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field is always disabled, so it never gains focus or takes typed input. For this
        // reason the colors are set through the disabled* parameters, and the tap is caught by the
        // modifier rather than by the field.
        GFOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onSafeClick {
                    // Clicks are only forwarded while the picker is enabled
                    if (enabled) onClickListener.invoke()
                },
            value = TextFieldValue(
                buildAnnotatedString {
                    // SpanStyle takes color, fontSize and fontWeight as its first three positional
                    // parameters, which is the order the style values are passed here.
                    withStyle(SpanStyle(titleStyle.color, titleStyle.fontSize, titleStyle.fontWeight)) {
                        // A null title appends an empty string, so the title line is always the
                        // first line. The later parts each add their own leading newLine, which
                        // means the string never ends with a separator.
                        append(title.orEmpty())
                    }
                    // Only null skips the amount, so an amount of 0.0 still adds a line.
                    amount?.let {
                        append(String.newLine)
                        // The same amountStyle is used for both the number and the currency parts.
                        // The postfix part uses a fixed semi-bold style in textPrimary rather than
                        // any of the parameters.
                        append(
                            it.buildAmountAnnotatedText(
                                currency,
                                amountTextStyle = amountStyle,
                                currencyTextStyle = amountStyle,
                                postFixTextStyle = getTypography().e().withSemiBold()
                                    .copy(color = GFComposeColor.textPrimary),
                            )
                        )
                    }
                    // Only null skips the subtitle, so an empty subtitle still adds a newline
                    // followed by an empty styled span.
                    subtitle?.let {
                        append(String.newLine)
                        withStyle(SpanStyle(subtitleStyle.color, subtitleStyle.fontSize, subtitleStyle.fontWeight)) {
                            append(it)
                        }
                    }
                }
            ),
            onValueChange = {
                // Do nothing
            },
            placeholder = placeholder,
            isError = !text.isNullOrEmpty() || !annotatedText.isNullOrEmpty(),
            enabled = false,
            readOnly = false,
            colors = outlinedTextFieldColors(
                disabledBorderColor = if (!text.isNullOrEmpty() || !annotatedText.isNullOrEmpty()) {
                    // The error border uses the same condition as isError: a message is non-empty
                    // in either text or annotatedText.
                    GFComposeColor.error
                } else {
                    GFComposeColor.border
                },
                disabledLabelColor = if (!text.isNullOrEmpty() || !annotatedText.isNullOrEmpty()) {
                    GFComposeColor.error
                } else {
                    GFComposeColor.label
                },
            ),
            trailingIcon = {
                if (showArrowIcon) {
                    // The empty contentDescription leaves the arrow without a spoken label.
                    Icon(
                        painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                        contentDescription = String.emptyString,
                        tint = when {
                            // If either message is non-empty, the arrow turns to the error color,
                            // matching the border and label.
                            !text.isNullOrEmpty() -> GFComposeColor.error
                            !annotatedText.isNullOrEmpty() -> GFComposeColor.error
                            else -> GFComposeColor.icon
                        },
                    )
                }
            },
            singleLine = false,
            contentPadding = TextFieldDefaults.outlinedTextFieldPadding(
                top = Spacing.spacing16,
                bottom = Spacing.spacing16
            ),
        )
        // The two messages are checked separately. If both are non-empty, both are shown, one
        // under the other, each with 8-unit top padding and the same textStyle.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = Spacing.spacing16).padding(top = Spacing.spacing8),
                style = textStyle
            )
        }
        // annotatedText keeps its own span styles, and textStyle fills in whatever those spans
        // leave unset.
        if (!annotatedText.isNullOrEmpty()) {
            Text(
                text = annotatedText,
                modifier = Modifier.padding(horizontal = Spacing.spacing16).padding(top = Spacing.spacing8),
                style = textStyle
            )
        }
    }
}

/**
 * Preview with a title, an amount and a subtitle, and no message, so the field uses its normal
 * colors.
 */
@Composable
@Preview(showBackground = true)
fun PreviewGFSimpleAccountPickerView() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GFAccountPickerView(
            placeholder = "aktarılacak hesap",
            title = "demohesap TL - 12345678",
            amount = 2000.0,
            currency = String.currencySymbolTl,
            subtitle = "avans dahil bakiye ₺12.000,00",
            onClickListener = {},
        )
    }
}

/**
 * Preview with text set to a non-empty value, so the field shows its error colors and the message
 * appears under it.
 */
@Composable
@Preview(showBackground = true)
fun PreviewGFSimpleAccountPickerErrorView() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GFAccountPickerView(
            placeholder = "aktarılacak hesap",
            title = "demohesap TL - 12345678",
            amount = 2000.0,
            currency = String.currencySymbolTl,
            text = "xyz",
            onClickListener = {},
        )
    }
}
