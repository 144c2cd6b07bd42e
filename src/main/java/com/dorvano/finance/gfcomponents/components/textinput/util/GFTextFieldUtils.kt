/*
 * Provides shared pieces for Material text fields: a colour set and the content for the leading
 * slot. gfTextFieldColors passes every state colour by name to TextFieldDefaults.textFieldColors,
 * with GFComposeColor defaults, so callers override only the colours they need. leadingSide
 * returns either null or a lambda that draws an optional icon and an optional label in one
 * vertically centred row.
 */
package com.dorvano.finance.gfcomponents.components.textinput.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

/**
 * Some defaults are built from earlier parameters, so overriding one colour also changes the ones
 * built from it. For example, leadingIconColor = Color.Red makes the error leading icon red and
 * the disabled leading icon red at ContentAlpha.disabled, unless those are passed too. Kotlin
 * defaults can only use earlier parameters, so moving a base colour below the ones built from it
 * stops this from compiling.
 */
@Composable
fun gfTextFieldColors(
        textColor: Color = GFComposeColor.textPrimary,
        disabledTextColor: Color = GFComposeColor.textSecondary.copy(alpha = ContentAlpha.disabled),
        backgroundColor: Color = Color.Transparent,
        cursorColor: Color = GFComposeColor.textPrimary,
        errorCursorColor: Color = GFComposeColor.error,
        focusedIndicatorColor: Color = GFComposeColor.divider,
        unfocusedIndicatorColor: Color = GFComposeColor.divider,
        disabledIndicatorColor: Color = GFComposeColor.divider,
        errorIndicatorColor: Color = GFComposeColor.error,
        leadingIconColor: Color = GFComposeColor.icon,
        disabledLeadingIconColor: Color = leadingIconColor.copy(alpha = ContentAlpha.disabled),
        errorLeadingIconColor: Color = leadingIconColor,
        trailingIconColor: Color = GFComposeColor.icon,
        disabledTrailingIconColor: Color = trailingIconColor.copy(alpha = ContentAlpha.disabled),
        errorTrailingIconColor: Color = trailingIconColor,
        focusedLabelColor: Color = GFComposeColor.textSecondary,
        unfocusedLabelColor: Color = GFComposeColor.textSecondary,
        disabledLabelColor: Color = GFComposeColor.textPrimary.copy(alpha = ContentAlpha.disabled),
        errorLabelColor: Color = GFComposeColor.error,
        placeholderColor: Color = GFComposeColor.textSecondary,
        disabledPlaceholderColor: Color = placeholderColor.copy(alpha = ContentAlpha.disabled)
): TextFieldColors {
        // Named arguments, so no two colors can swap places.
        return TextFieldDefaults.textFieldColors(
                textColor = textColor,
                disabledTextColor = disabledTextColor,
                backgroundColor = backgroundColor,
                cursorColor = cursorColor,
                errorCursorColor = errorCursorColor,
                focusedIndicatorColor = focusedIndicatorColor,
                unfocusedIndicatorColor = unfocusedIndicatorColor,
                disabledIndicatorColor = disabledIndicatorColor,
                errorIndicatorColor = errorIndicatorColor,
                leadingIconColor = leadingIconColor,
                disabledLeadingIconColor = disabledLeadingIconColor,
                errorLeadingIconColor = errorLeadingIconColor,
                trailingIconColor = trailingIconColor,
                disabledTrailingIconColor = disabledTrailingIconColor,
                errorTrailingIconColor = errorTrailingIconColor,
                focusedLabelColor = focusedLabelColor,
                unfocusedLabelColor = unfocusedLabelColor,
                disabledLabelColor = disabledLabelColor,
                errorLabelColor = errorLabelColor,
                placeholderColor = placeholderColor,
                disabledPlaceholderColor = disabledPlaceholderColor
        )
}

/**
 * Builds the leading content of a text field from an optional icon and an optional label.
 * Returns null when there is neither an icon nor a non-empty label.
 */
@Composable
fun leadingSide(
        leadingIcon: (@Composable () -> Unit)? = null,
        label: String? = null
): (@Composable () -> Unit)? =
        if (leadingIcon != null || !label.isNullOrEmpty()) {
                {
                        // The lambda is built only when the condition above holds. The Row uses a
                        // bare Modifier and only centres the icon and the label vertically.
                        Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                        ) {
                                // The icon is drawn first, so it comes before the label in the
                                // row. A null icon draws nothing here.
                                leadingIcon?.invoke()

                                // This runs for any non-null label, including an empty one. So an
                                // icon with label "" still emits an empty, padded Text.
                                label?.let {
                                        // The start padding is added even when there is no icon,
                                        // so a label on its own is still indented. The colour is
                                        // fixed to textSecondary here and is not taken from the
                                        // field's label colours.
                                        Text(
                                                text = label,
                                                modifier = Modifier
                                                        .padding(start = Spacing.iconLabelSpacing),
                                                style = MaterialTheme.typography
                                                        .body2
                                                        .withSemiBold()
                                                        .copy(color = GFComposeColor.textSecondary)
                                        )
                                }
                        }
                }
        } else {
                // Examples: (null, null) and (null, "") return null, (null, "Amount") returns a
                // label-only row, and (icon, null) returns an icon-only row.
                null
        }
