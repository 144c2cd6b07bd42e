/*
 * Shows a bottom-sheet dialog where the user can turn on the taximeter, pick a pre-tip and choose
 * to use these settings for every trip. The three choices are kept as local remembered state in
 * the main composable. The private helpers are stateless: they draw the values they are given and
 * report changes back through callbacks. PreTipContent receives the sheet state's
 * preTipDialogContent and the current selection, and its callback replaces the selected tip, which
 * also updates the total shown below it. Here, onConfirm is called only from the find-taxi button.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.Switch
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.ui.home.HomeBottomSheetState

/**
 * onConfirm receives, in this order, the taximeter flag, the chosen pre-tip text (or null when
 * none was picked) and the every-trip flag.
 */
@Composable
fun TaxiSuggestFeaturesComposeDialog(
    state: HomeBottomSheetState.SuggestFeaturesBottomSheet,
    modifier: Modifier = Modifier,
    onConfirm: (isTaximeterOn: Boolean, preTip: String?, useForEveryTrip: Boolean) -> Unit,
) {
    // remember keeps these values across recompositions only while the dialog stays in
    // composition, so every fresh showing starts with taximeter off, no tip and every-trip off.
    var isTaximeterOn by remember { mutableStateOf(false) }
    // Null stands for "no pre-tip chosen"; any other value is exactly the string that
    // PreTipContent reported.
    var selectedPreTip by remember { mutableStateOf<String?>(null) }
    var useForEveryTrip by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = AtlasTheme.spacing.headerSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DialogHeader(
            title = stringResource(R.string.gthomepage_demand_no_taxi),
            subtitle = stringResource(R.string.gthomepage_demand_suggest_tip_or_taximeter)
        )

        Spacer(Modifier.height(AtlasTheme.spacing.contentPadding))

        ToggleRow(
            title = stringResource(R.string.gthomepage_switch_taximeter_on),
            checked = isTaximeterOn,
            onCheckedChange = { isTaximeterOn = it }
        )

        Spacer(Modifier.height(AtlasTheme.spacing.contentPadding))

        // The outer dividers run full width to frame the whole tip section, while the one between
        // the choices and the total is inset by contentPadding.
        Divider()

        Spacer(Modifier.height(AtlasTheme.spacing.dividerSpacing))

        Text(
            text = stringResource(R.string.gthomepage_switch_pre_tip_new),
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.body,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.contentPadding)
        )

        Spacer(Modifier.height(AtlasTheme.spacing.itemSpacing))

        // PreTipContent gets the current selection so it can mark the active tip. Its callback is
        // the only place that writes selectedPreTip.
        PreTipContent(
            content = state.preTipDialogContent,
            selected = selectedPreTip,
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentPadding),
            rightAlignment = Alignment.End,
            onPreTipSelected = { selected -> selectedPreTip = selected }
        )

        Spacer(Modifier.height(AtlasTheme.spacing.itemSpacing))

        Divider(modifier = Modifier.padding(horizontal = AtlasTheme.spacing.contentPadding))

        Spacer(Modifier.height(AtlasTheme.spacing.itemSpacing))

        // With no tip selected the total shows the fixed text "₺0", but onConfirm still gets null.
        // The fallback only affects what is displayed.
        TipSummaryRow(value = selectedPreTip ?: "₺0")

        Spacer(Modifier.height(AtlasTheme.spacing.dividerSpacing))

        Divider()

        Spacer(Modifier.height(AtlasTheme.spacing.contentPadding))

        ToggleRow(
            title = stringResource(R.string.gthomepage_demand_use_every_trip),
            checked = useForEveryTrip,
            onCheckedChange = { useForEveryTrip = it }
        )

        Spacer(Modifier.height(AtlasTheme.spacing.contentPadding))

        PrimaryButton(
            title = stringResource(R.string.gthomepage_demand_find_taxi),
            onClickListener = { onConfirm(isTaximeterOn, selectedPreTip, useForEveryTrip) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.itemSpacing)
        )
    }
}

/**
 * Places the caption label at the start and the tip amount at the end of the row, because
 * SpaceBetween pushes the two apart.
 */
@Composable
private fun TipSummaryRow(value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.gthomepage_demand_total_tip_amount),
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.caption
        )
        Text(
            text = value,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.body
        )
    }
}

/**
 * ToggleRow keeps no state of its own. The switch only changes position when the caller updates
 * checked from onCheckedChange; without that write-back it would snap back.
 */
@Composable
private fun ToggleRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.body
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Stacks a centred title and subtitle with headerSpacing between them; the caller's modifier is
 * applied before the full-width and padding settings.
 */
@Composable
private fun DialogHeader(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = AtlasTheme.colors.textPrimary,
            style = AtlasTheme.typography.title,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(AtlasTheme.spacing.headerSpacing))
        Text(
            text = subtitle,
            color = AtlasTheme.colors.textSecondary,
            style = AtlasTheme.typography.caption,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A 1dp line in the theme's divider colour. The optional modifier lets callers add the horizontal
 * inset used for the inner divider.
 */
@Composable
private fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = AtlasTheme.colors.divider
    )
}
