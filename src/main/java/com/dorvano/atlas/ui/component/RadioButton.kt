/*
 * Draws a radio button in two forms: a bare control, and a full-width row that adds a title, an
 * optional subtitle and an optional icon. Both forms attach the selectable click handling and
 * radio role only when enabled. A tap reports the inverse of the current selection through
 * onCheckedChange and changes nothing itself, so the caller owns the selected state. Drawing of
 * the circle itself is left to RadioButtonVisual in both cases.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.radiobutton.RadioButtonDefaults
import com.dorvano.atlas.ui.component.radiobutton.RadioButtonVisual

@Composable
fun RadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {
    // When disabled, a plain Modifier is used, so there is no click target and no radio role in
    // semantics; indication is null, so selectable adds no ripple of its own.
    val clickMod = if (enabled) {
        Modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.RadioButton,
            onClick = { toggleChecked(onCheckedChange, selected) },
        )
    } else Modifier
    // The caller's modifier comes first, so its size and padding also shape the clickable area.
    val mod = modifier.then(
        clickMod,
    )

    RadioButtonVisual(
        selected = selected,
        enabled = enabled,
        isError = isError,
        modifier = mod,
    )
}

@Composable
fun RadioButton(
    selected: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    icon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    isError: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit,
) {
    // Disabled text uses one shared disabled color for both lines instead of the primary and
    // secondary colors.
    val titleColor = if (enabled) AtlasTheme.colors.primary else AtlasTheme.colors.disabled
    val subtitleColor = if (enabled) AtlasTheme.colors.secondary else AtlasTheme.colors.disabled
    val clickMod =
        if (enabled) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                role = Role.RadioButton,
                onClick = { toggleChecked(onCheckedChange, selected) },
            )
        } else {
            Modifier
        }
    // The click modifier is on the whole Row, so tapping the title, subtitle or icon also toggles,
    // and the minimum height keeps the row at least the touch target size.
    Row(
        modifier =
            modifier
                .defaultMinSize(minHeight = RadioButtonDefaults.touchTargetSize)
                .fillMaxWidth()
                .then(clickMod),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and visual get primary as content color even when disabled; only the two Text
        // calls switch to the disabled color.
        CompositionLocalProvider(
            LocalContentColor provides AtlasTheme.colors.primary,
        ) {
            RadioButtonVisual(
                selected = selected,
                enabled = enabled,
                isError = isError,
            )
            icon?.invoke()
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    style = AtlasTheme.typography.title,
                )
                // A null subtitle leaves the title as the only line in the column.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = subtitleColor,
                        style = AtlasTheme.typography.subtitle,
                    )
                }
            }
        }
    }
}

/**
 * With selected true, the callback receives false, so tapping a selected button asks to deselect
 * it.
 */
private fun toggleChecked(
    onCheckedChange: (Boolean) -> Unit,
    selected: Boolean,
) {
    onCheckedChange(!selected)
}
