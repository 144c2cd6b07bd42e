/*
 * Draws a checkbox either as a bare box or as a full-width row with a title and optional subtitle.
 * Both versions derive colours from the checked, enabled and error flags and pass them to
 * checkboxVisual. When enabled, a click reports the negated state through onCheckedChange, so the
 * caller owns the checked value and must pass it back. One interaction source goes to both the
 * click modifier and checkboxVisual.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.checkbox.CheckboxDefaults
import com.dorvano.atlas.ui.component.checkbox.checkboxVisual

@Composable
fun Checkbox(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit
) {
    val colors = CheckboxDefaults.provideCheckboxColors(checked, enabled, isError)
    // When disabled, no click modifier is added, so taps do nothing. With indication null, this
    // clickable draws no ripple of its own.
    val checkable = 
        if (enabled) Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onClick = { onCheckedChange(!checked) }
        )
        else Modifier

    // The click modifier is chained after the caller's modifier, so it applies to the same element
    // that checkboxVisual draws.
    checkboxVisual(
        checked = checked,
        isError = isError,
        colors = colors,
        interactionSource = interactionSource,
        modifier = modifier.then(checkable)
    )
}

@Composable
fun Checkbox(
    checked: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit
) {
    val colors = CheckboxDefaults.provideCheckboxColors(checked, enabled, isError)
    // Text colours depend only on the enabled flag. isError changes only the box colours.
    val titleColor = if (enabled) AtlasTheme.colors.textPrimary else AtlasTheme.colors.textDisabled
    val subtitleColor = if (enabled) AtlasTheme.colors.textSecondary else AtlasTheme.colors.textDisabled

    // Here the whole row is the click target, and selectable also exposes checked as the selected
    // state to accessibility.
    val selectable =
        if (enabled) Modifier.selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Checkbox,
            onClick = { onCheckedChange(!checked) }
        )
        else Modifier

    // The row is at least touchSize tall even with a short title, and it fills the parent's width.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = CheckboxDefaults.touchSize)
            .fillMaxWidth()
            .then(selectable),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
    ) {
        // No modifier is given here, so the row's selectable is the only click handler.
        checkboxVisual(
            checked = checked,
            isError = isError,
            colors = colors,
            interactionSource = interactionSource
        )

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = title, style = AtlasTheme.typography.body, color = titleColor)
            // A null subtitle omits the second line, but an empty string still adds an empty Text.
            if (subtitle != null) {
                Text(text = subtitle, style = AtlasTheme.typography.body, color = subtitleColor)
            }
        }
    }
}
