/*
 * Maps the Atlas theme onto Material 3 text field pieces: a clear button, a color set and a choice
 * of text style. Each one reads AtlasTheme, so it must be called from composition. None of them
 * keeps state.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.dorvano.atlas.AtlasTheme

object TextFieldDefaults {

    /**
     * Draws a small close icon with the disabled icon tint and tapping it runs onClick. Its null
     * content description leaves the icon unlabeled for accessibility services.
     */
    @Composable
    fun ClearIconButton(onClick: () -> Unit) {
        IconButton(
            onClick = onClick,
            content = {
                Icon(
                    modifier = atlasIconSizeSmall(),
                    imageVector = AtlasTheme.assets.close,
                    contentDescription = null,
                    tint = AtlasTheme.colors.iconDisabled
                )
            }
        )
    }

    /**
     * Error states reuse the normal text, container and icon colors, so only the label changes to
     * the error color. Every indicator line is transparent, and the selection handle and selection
     * background share one color.
     */
    @Composable
    fun colors(): TextFieldColors = androidx.compose.material3.TextFieldDefaults.colors(
        focusedTextColor = AtlasTheme.colors.textPrimary,
        unfocusedTextColor = AtlasTheme.colors.textPrimary,
        disabledTextColor = AtlasTheme.colors.textDisabled,
        errorTextColor = AtlasTheme.colors.textPrimary,
        focusedContainerColor = AtlasTheme.colors.inputBackground,
        unfocusedContainerColor = AtlasTheme.colors.inputBackground,
        disabledContainerColor = AtlasTheme.colors.inputBackgroundDisabled,
        errorContainerColor = AtlasTheme.colors.inputBackground,
        cursorColor = AtlasTheme.colors.textPrimary,
        errorCursorColor = Color(0UL),
        selectionColors = TextSelectionColors(
            AtlasTheme.colors.textSelection,
            AtlasTheme.colors.textSelection
        ),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        focusedLeadingIconColor = AtlasTheme.colors.iconPrimary,
        unfocusedLeadingIconColor = AtlasTheme.colors.iconPrimary,
        disabledLeadingIconColor = AtlasTheme.colors.iconDisabled,
        errorLeadingIconColor = AtlasTheme.colors.iconPrimary,
        focusedTrailingIconColor = AtlasTheme.colors.iconPrimary,
        unfocusedTrailingIconColor = AtlasTheme.colors.iconPrimary,
        disabledTrailingIconColor = AtlasTheme.colors.iconDisabled,
        errorTrailingIconColor = AtlasTheme.colors.iconPrimary,
        focusedLabelColor = AtlasTheme.colors.textSecondary,
        unfocusedLabelColor = AtlasTheme.colors.textSecondary,
        disabledLabelColor = AtlasTheme.colors.textDisabled,
        errorLabelColor = AtlasTheme.colors.textError
    )

    /**
     * Picks one of four typography entries from the two flags. Focus still counts when the field
     * is disabled: enabled=false with focused=true falls past the first two branches to
     * textFieldDisabledFocused.
     */
    @Composable
    fun getTextFieldStyle(
        enabled: Boolean,
        focused: Boolean
    ): TextStyle = when {
        // This branch must stay first, since the next one would also match a field that is both
        // enabled and focused.
        enabled && focused -> AtlasTheme.typography.textFieldFocused
        enabled -> AtlasTheme.typography.textField
        focused -> AtlasTheme.typography.textFieldDisabledFocused
        else -> AtlasTheme.typography.textFieldDisabled
    }
}
