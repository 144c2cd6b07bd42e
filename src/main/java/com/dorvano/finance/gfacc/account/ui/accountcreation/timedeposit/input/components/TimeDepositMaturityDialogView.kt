/*
 * Renders a dialog with a drag handle and a localised title, then one radio-style ItemRow per
 * entry in MaturityRateListModel.rates. No selection state is kept here. Each row's icon shows
 * selected only when the row equals data.selectedRate. Taps on a row or its icon pass the tapped
 * model up through onItemClicked, so the caller must update selectedRate before the icon changes.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateListModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * One selectable row: a radio icon followed by the model's HTML title. The text takes the given
 * style, with color overriding the style's own color.
 */
@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    model: MaturityRateModel,
    style: TextStyle = typography.body2.withOpenSansFont(),
    color: Color = GFComposeColor.itemText,
    selected: Boolean = false,
    onItemClicked: (MaturityRateModel) -> Unit,
) {
    // The whole row is clickable, so tapping the title reports the model just as tapping the icon
    // does.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing4)
            .safeClickable(onClick = { onItemClicked(model) }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checked is fixed at false, so the toggle's own state never drives the icon; the drawable
        // below depends only on selected, and onCheckedChange just forwards the model.
        IconToggleButton(checked = false, onCheckedChange = { onItemClicked(model) }) {
            GFImage(
                modifier = Modifier,
                wrapper = ImageWrapper.Image.Res(
                    value = if (selected) {
                        R.drawable.gf_ic_radio_button_selected.toImageRes()
                    } else {
                        R.drawable.gf_ic_radio_button_unselected.toImageRes()
                    },
                ),
            )
        }
        // When the title is null the row shows only the radio icon, and it stays clickable.
        model.title?.let {
            // isLinkEnabled makes links inside the HTML title tappable.
            GFHtmlText(
                modifier = Modifier,
                wrapper = it,
                textStyle = style.copy(color = color),
                isLinkEnabled = true
            )
        }
    }
}

@Composable
fun TimeDepositMaturityDialogView(
    modifier: Modifier = Modifier,
    data: MaturityRateListModel,
    onItemClicked: (MaturityRateModel) -> Unit
) {
    // SpaceBetween pushes the header to the top and the rate list to the bottom when the dialog is
    // taller than its content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.dialogBackground),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drag handle
            Box(
                modifier = Modifier
                    .padding(top = Spacing.spacing8, bottom = Spacing.spacing4)
                    .align(Alignment.CenterHorizontally)
                    .width(Spacing.spacing48)
                    .height(Spacing.spacing4)
                    .clip(shapes.c())
                    .background(GFComposeColor.dragHandle)
            )
            // The title is looked up by key through stringLocalise each time this composes.
            Text(
                modifier = Modifier
                    .padding(vertical = Spacing.spacing16)
                    .align(Alignment.CenterHorizontally),
                text = "GF_ACC_TD_OPEN_ACCOUNT_TERM_DAY".stringLocalise(),
                color = GFComposeColor.titleText,
                style = typography.body1.withSemiBold(),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Taken before the loop so each row is compared against the head of the list; != uses
            // equals, not identity.
            val firstItem = data.rates?.firstOrNull()
            // A null rates list leaves this column empty, so only the header shows.
            data.rates?.let { rateList ->
                rateList.forEach {
                    // selected compares with equals against data.selectedRate; if selectedRate is
                    // null or matches no entry, every radio icon shows unselected.
                    ItemRow(
                        model = it,
                        selected = data.selectedRate == it,
                        onItemClicked = onItemClicked
                    )
                    if (it != firstItem) Divider(
                        color = GFComposeColor.divider,
                        modifier = Modifier.padding(horizontal = Spacing.spacing16)
                    )
                }
            }
        }
    }
}
