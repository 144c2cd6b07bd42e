/*
 * Renders a taximeter prompt as a Compose column whose texts and sections switch on isDemand, with
 * a row holding a labelled switch and one bottom button. TaximeterComposeDialog keeps the switch
 * position in local state and passes it to the stateless AlwaysTaximeter. The switch and the
 * primary button both report back through onTaximeterChange or onCheckedChange, and the Boolean
 * argument tells the caller which control fired.
 */
package com.dorvano.getirtaxi.util.dialog.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.component.Switch
import com.dorvano.getirtaxi.R

@Composable
fun TaximeterComposeDialog(
    showOffButton: Boolean,
    taximeterOn: Boolean,
    isDemand: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit = {},
    onTaximeterChange: (Boolean) -> Unit = {},
    onOffClick: () -> Unit = {}
) {
    val spacing = AtlasTheme.getSpacing()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.sectionSpacing())
            .padding(bottom = spacing.textSpacing()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // remember has no key, so the state is seeded from taximeterOn only on first composition;
        // a later change to taximeterOn does not move the switch while this composable stays in
        // the tree.
        val checked = remember { mutableStateOf(taximeterOn) }

        Text(
            text = stringResource(
                if (isDemand) R.string.gthomepage_demand_no_taxi else R.string.gthomepage_switch_taximeter_on
            ),
            color = AtlasTheme.getColors().titleTextColor(),
            style = AtlasTheme.getTypography().titleStyle(),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(spacing.textSpacing()))

        Text(
            text = stringResource(
                if (isDemand) R.string.gthomepage_demand_suggest_tip_or_taximeter
                else R.string.gthomepage_switch_taximeter_description
            ),
            modifier = Modifier.padding(
                bottom = spacing.textSpacing()
            ),
            color = AtlasTheme.getColors().bodyTextColor(),
            style = AtlasTheme.getTypography().bodyStyle(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(spacing.descriptionSpacing()))

        // This help row and the divider block at 92 are mutually exclusive: a non-demand prompt
        // shows the help row, and a demand prompt shows the divider instead.
        if (isDemand.not()) {
            Row(
                modifier = Modifier.padding(bottom = spacing.helpBottomSpacing()),
                horizontalArrangement = Arrangement.spacedBy(spacing.iconSpacing()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_quick_timer), contentDescription = null, tint = AtlasTheme.getColors().helpTextColor()
                )
                Text(text = stringResource(R.string.gthomepage_switch_taximeter_help), color = AtlasTheme.getColors().helpTextColor(), style = AtlasTheme.getTypography().bodyStyle())
            }

            Spacer(Modifier.height(spacing.sectionSpacing()))
        }

        if (isDemand) {
            HorizontalDivider(
                modifier = modifier,
                thickness = 1.dp,
                color = AtlasTheme.getColors().dividerColor()
            )

            Spacer(Modifier.height(spacing.sectionSpacing()))
        }

        // The switch updates local state first, then calls back with false to mark a toggle rather
        // than a confirmation: turning it on calls onTaximeterChange(false), and turning it off
        // calls onCheckedChange(false).
        AlwaysTaximeter(
            checked = checked.value,
            onCheckedChange = { isChecked ->
                checked.value = isChecked
                if (isChecked) {
                    onTaximeterChange(false)
                } else {
                    onCheckedChange(false)
                }
            }
        )

        Spacer(Modifier.height(spacing.sectionSpacing()))

        // With showOffButton, the off button calls onOffClick directly and ignores the switch
        // state; otherwise the primary button confirms using the current switch value.
        if (showOffButton) {
            SecondaryButton(
                text = stringResource(R.string.gthomepage_switch_taximeter_off),
                onClick = onOffClick,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            PrimaryButton(
                text = stringResource(R.string.gthomepage_switch_taximeter_on),
                onClick = {
                    if (checked.value) {
                        onTaximeterChange(true)
                    } else {
                        onCheckedChange(true)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Stateless label-and-switch row: the caller owns checked and must write the new value back
 * through onCheckedChange, or the switch will not move.
 */
@Composable
fun AlwaysTaximeter(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(R.string.gthomepage_switch_taximeter_every_trip),
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .fillMaxWidth(),
            color = AtlasTheme.getColors().bodyTextColor(),
            style = AtlasTheme.getTypography().bodyStyle()
        )

        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}
