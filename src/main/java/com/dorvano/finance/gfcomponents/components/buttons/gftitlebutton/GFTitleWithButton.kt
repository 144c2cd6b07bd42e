/*
 * Draws a horizontal bar with search and filter icons at the start and, when showSwitch is true, a
 * rounded pill at the end holding a one-line label and a toggle. The composable keeps no state of
 * its own. isChecked is passed straight to SwitchToggle, and every tap or toggle change is
 * forwarded to the caller's lambdas.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gftitlebutton

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gftitleamount.SwitchToggle
import com.dorvano.finance.gfcomponents.extensions.isInPreview
import com.dorvano.finance.gfcomponents.extensions.safeClickable

@Composable
fun GFTitleWithButton(
    modifier: Modifier = Modifier,
    showSwitch: Boolean = false,
    isChecked: Boolean,
    onSearchClicked: () -> Unit,
    onFilterClicked: () -> Unit,
    onStateChanged: (Boolean) -> Unit,
) {
    // SpaceBetween pushes the icon group to the start and the pill to the end. When showSwitch is
    // false the icon group is the only child and sits at the start.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The end padding keeps an 8-unit gap between the icons and the pill even when the pill
        // grows wide.
        Row(
            modifier = Modifier.padding(end = Spacing.spacing8),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With a null contentDescription, accessibility services get no label for either icon.
            Image(
                painter = painterResource(id = R.drawable.gf_ic_search_button),
                contentDescription = null,
                modifier = Modifier.safeClickable {
                    onSearchClicked.invoke()
                }
            )
            Image(
                painter = painterResource(id = R.drawable.gf_ic_filter_button),
                contentDescription = null,
                modifier = Modifier
                    .safeClickable {
                        onFilterClicked.invoke()
                    }
            )
        }
        // When false, the pill is not composed at all, so isChecked and onStateChanged have no
        // effect.
        if (showSwitch) {

            // Clipping before background makes the fill take the rounded shape. The padding comes
            // after, so it insets the content inside the fill: 16 at the start and 12 at the end.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(Spacing.spacing18))
                    .background(GFComposeColor.backgroundColor)
                    .padding(vertical = Spacing.spacing8)
                    .padding(start = Spacing.spacing16, end = Spacing.spacing12),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // In a preview a fixed literal is shown instead of the localised lookup. softWrap
                // false and maxLines 1 keep the label on a single line.
                Text(
                    text = if (isInPreview()) "faiz hareketlerini göster" else stringLocalise("GF_ACC_DETAILS_SHOW_INTEREST_TRANSACTIONS"),
                    modifier = Modifier,
                    color = GFComposeColor.titleColor,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.subtitle1,
                )
                SwitchToggle(
                    modifier = Modifier,
                    enabled = isChecked,
                ) {
                    // Passes the boolean from SwitchToggle to the caller unchanged.
                    onStateChanged.invoke(it)
                }
            }
        }
    }
}
