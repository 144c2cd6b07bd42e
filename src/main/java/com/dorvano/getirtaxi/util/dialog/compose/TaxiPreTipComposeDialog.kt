/*
 * Builds the pre-tip dialog body: a title, a description, a help row, a row of tappable tip
 * amounts, an "always" switch and the action buttons. TaxiPreTipComposeDialog keeps the picked
 * amount and the switch value in remembered local state, seeded from its parameters. It passes
 * that state down to PreTipSelection and AlwaysPreTip, which hold no state and report changes back
 * through lambdas. Nothing leaves the dialog until a button is pressed and one of the three
 * callbacks fires. Which buttons appear depends on the selectedPreTip parameter, not on the local
 * pick.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.Switch
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.PreTipDialogContent

/**
 * Shows whatever checked it is given and only forwards toggles, so the caller must store the new
 * value or the switch will not move.
 */
@Composable
fun AlwaysPreTip(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f, fill = false) gives the label the leftover width but lets it shrink, so long
        // text wraps instead of pushing the Switch off the row.
        Text(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(),
            text = stringResource(id = R.string.gthomepage_switch_setting_pre_tip),
            style = AtlasTheme.typography.bodyMedium,
            color = AtlasTheme.colors.onSurface
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Draws one chip per amount and marks a chip selected when its string equals selectedPreTip.
 * Amounts are compared as strings, so "10" and "10.0" count as different.
 */
@Composable
fun PreTipSelection(
    content: PreTipDialogContent,
    selectedPreTip: String?,
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.Start,
    onPreTipSelected: (String) -> Unit
) {
    // Only Alignment.End packs the chips to the right. Any other value, CenterHorizontally
    // included, falls back to Start.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (horizontal == Alignment.End) Arrangement.spacedBy(
            space = AtlasTheme.spacing.medium, alignment = Alignment.End
        ) else Arrangement.spacedBy(
            space = AtlasTheme.spacing.medium, alignment = Alignment.Start
        ),
    ) {
        // A null tipAmounts list draws an empty row. If the list holds the same string twice, both
        // chips highlight when that string is selected.
        content.tipAmounts?.forEach { amount ->
            val textColor =
                if (amount == selectedPreTip) AtlasTheme.colors.onPrimary else AtlasTheme.colors.primary
            val typography = AtlasTheme.typography.bodyMedium
            // The selected chip is filled with primary behind onPrimary text. The others get a 1dp
            // primary outline at 30% alpha and primary-coloured text.
            val tipModifier = if (amount == selectedPreTip) {
                Modifier.background(
                    color = AtlasTheme.colors.primary,
                    shape = RoundedCornerShape(AtlasTheme.radius.medium)
                )
            } else {
                Modifier.border(
                    width = 1.dp,
                    color = AtlasTheme.colors.primary.copy(alpha = 0.30f),
                    shape = RoundedCornerShape(AtlasTheme.radius.medium)
                )
            }

            // clickable sits after the background or border and before the padding, so the whole
            // padded chip responds to taps. Tapping the selected chip reports the same amount
            // again, so this row never clears a selection.
            Text(
                text = amount,
                modifier = tipModifier
                    .clickable { onPreTipSelected(amount) }
                    .padding(
                        horizontal = AtlasTheme.spacing.small,
                        vertical = AtlasTheme.spacing.medium
                    ),
                color = textColor,
                style = typography
            )
        }
    }
}

/**
 * The amount and switch value the user changes here reach the caller only through the button
 * callbacks, together with the local switch value.
 */
@Composable
fun TaxiPreTipComposeDialog(
    preTipDialogContent: PreTipDialogContent,
    selectedPreTip: String?,
    preTipEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEnablePreTipClicked: (String?, Boolean) -> Unit,
    onUpdatePreTipAmountClicked: (String, Boolean) -> Unit,
    onDisablePreTipClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.large,
                end = AtlasTheme.spacing.large,
                bottom = AtlasTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // remember has no keys, so preTipEnabled and selectedPreTip are read only on first
        // composition. Later changes to those parameters do not reset checked or tip, although the
        // button branch below still reads selectedPreTip directly.
        var checked by remember { mutableStateOf(preTipEnabled) }
        var tip by remember { mutableStateOf(selectedPreTip) }
        Text(
            text = stringResource(R.string.gthomepage_switch_add_pre_tip),
            style = AtlasTheme.typography.titleMedium,
            color = AtlasTheme.colors.primary
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))

        Text(
            modifier = Modifier.padding(bottom = AtlasTheme.spacing.medium),
            text = stringResource(R.string.gthomepage_switch_pre_tip_description),
            style = AtlasTheme.typography.bodyMedium,
            color = AtlasTheme.colors.onSurface
        )

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.small))

        Row(
            modifier = Modifier.padding(bottom = AtlasTheme.spacing.tiny),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.compact)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_quick_timer),
                contentDescription = null,
                tint = AtlasTheme.colors.onSurfaceVariant
            )
            Text(
                text = stringResource(R.string.gthomepage_switch_taximeter_help),
                style = AtlasTheme.typography.bodyMedium,
                color = AtlasTheme.colors.onSurfaceVariant
            )
        }

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))

        // Writing tip recomposes the dialog, which moves the highlight to the tapped chip.
        PreTipSelection(content = preTipDialogContent, selectedPreTip = tip) {
            tip = it
        }

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))

        // Toggling changes only the local checked value; the caller sees it later, passed with the
        // tip through the enable or update callback.
        AlwaysPreTip(checked = checked, onCheckedChange = { checked = it })

        Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))

        // No pre-tip set yet: offer to add one; otherwise offer remove / update
        if (selectedPreTip == null) {
            // The button is marked Disabled until an amount is picked. Its lambda still hands tip
            // over as a nullable String.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onEnablePreTipClicked(tip, checked) },
                text = stringResource(R.string.gthomepage_switch_add_pre_tip),
                state = if (tip != null) ButtonState.Enabled else ButtonState.Disabled
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
            ) {
                // 0.49f of a 400dp row gives this button 196dp. The update button's fillMaxWidth
                // then takes whatever width is left after the spacing. Remove passes no arguments,
                // so any local pick or switch change is dropped.
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(0.49f),
                    onClick = onDisablePreTipClicked,
                    text = stringResource(R.string.gthomepage_switch_remove_pre_tip)
                )
                // tip?.let skips the callback when no amount is held. That can happen if
                // selectedPreTip was null on first composition and became non-null afterwards.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { tip?.let { onUpdatePreTipAmountClicked(it, checked) } },
                    text = stringResource(R.string.gthomepage_switch_pre_tip_update_selection),
                    state = if (tip != null) ButtonState.Enabled else ButtonState.Disabled
                )
            }
        }
    }
}
