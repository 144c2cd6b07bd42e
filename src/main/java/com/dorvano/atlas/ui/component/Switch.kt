package com.dorvano.atlas.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Switch as MaterialSwitch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.switch_.SwitchDefaults

/**
 * Switch is a standard switch component that provides an on/off toggle interaction.
 *
 * 1. Use `onCheckedChange` with `checked` flag.
 * 2. You can disable switch behavior and apply disabled color.
 *
 * @param checked Represents the current on/off state of the switch.
 * @param modifier Optional [Modifier] for styling or layout adjustments.
 * @param enabled Controls the interactivity of the switch (default: true).
 * @param onCheckedChange Callback invoked when the switch is toggled.
 * @param interactionSource Optional [MutableInteractionSource] for handling user interactions.
 */
@Composable
fun Switch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit
) {
    // The switch holds no state of its own: a click reports the inverted value, and nothing
    // changes until the caller passes the new `checked` back. When disabled, no click handling is
    // attached at all. A null indication means no ripple is drawn on press.
    val mod = if (enabled) {
        Modifier.selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Switch,
            onClick = { onCheckedChange(!checked) }
        )
    } else {
        Modifier
    }

    // The selectable modifier comes after the fixed size, so the clickable area is exactly the
    // default switch size.
    Box(
        modifier = modifier
            .size(SwitchDefaults.defaultSize)
            .then(mod),
        contentAlignment = Alignment.Center
    ) {
        // The inner Material switch gets a null callback, so it is drawn but never toggles itself.
        // Clicks reach the selectable Box instead, which keeps the whole sized area as one touch
        // target with one switch role.
        MaterialSwitch(checked, null, colors = SwitchDefaults.switchColors(), enabled = enabled)
    }
}

/**
 * TitledSwitch is a switch component with an optional description text.
 *
 * 1. Use `onCheckedChange` with `checked` flag.
 * 2. You can disable switch behavior and apply disabled color.
 *
 * @param checked Represents the current on/off state of the switch.
 * @param title A descriptive title associated with the switch.
 * @param subtitle Optional description text providing additional information.
 * @param enabled Controls the interactivity of the switch (default: true).
 * @param onCheckedChange Callback invoked when the switch is toggled.
 * @param interactionSource Optional [MutableInteractionSource] for handling user interactions.
 */
@Composable
fun TitledSwitch(
    checked: Boolean,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onCheckedChange: (Boolean) -> Unit
) {
    // When disabled, the title and subtitle share one disabled color, while the switch handles its
    // own disabled colors.
    val titleColor = if (enabled) AtlasTheme.colors.contentPrimary else AtlasTheme.colors.contentDisabled
    val subtitleColor = if (enabled) AtlasTheme.colors.contentSecondary else AtlasTheme.colors.contentDisabled

    // This is the same click handling as Switch, but here it covers the whole row, so tapping the
    // title also toggles.
    val mod = if (enabled) {
        Modifier.selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = null,
            role = Role.Switch,
            onClick = { onCheckedChange(!checked) }
        )
    } else {
        Modifier
    }

    Row(
        modifier = modifier
            .defaultMinSize(minHeight = SwitchDefaults.defaultSize)
            .fillMaxWidth()
            .then(mod),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CompositionLocalProvider(
            LocalContentColor provides AtlasTheme.colors.contentPrimary
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(title, color = titleColor, style = AtlasTheme.typography.titleStyle)

                // Only a null subtitle is skipped; an empty string still adds a Text.
                if (subtitle != null) {
                    Text(subtitle, color = subtitleColor, style = AtlasTheme.typography.subtitleStyle)
                }
            }

            Box(contentAlignment = Alignment.Center) {
                MaterialSwitch(
                    checked,
                    null,
                    colors = SwitchDefaults.switchColors(),
                    enabled = enabled
                )
            }
        }
    }
}
