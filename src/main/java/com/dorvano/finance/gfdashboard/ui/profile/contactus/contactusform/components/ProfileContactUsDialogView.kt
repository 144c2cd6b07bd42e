/*
 * Draws a list of options, each with a radio-style icon and a label, under a centred header and a
 * drag-handle bar. Selection is not stored here: ProfileContactUsDialogView marks the row whose
 * model equals data.selectedItem, and every tap on a row goes to the caller's onSelect through
 * ItemRow. The caller must change the selected item and recompose for the highlighted icon to
 * move.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.ContactUsDialogModel
import com.dorvano.finance.gfdashboard.domain.model.profile.contactus.KeyValueModel

/**
 * Renders one option; the selected flag only picks which radio icon is drawn, and both the row
 * click and the icon click call onSelect with this row's model, doing nothing when onSelect is
 * null.
 */
@Composable
fun ItemRow(
    modifier: Modifier = Modifier,
    model: KeyValueModel,
    style: TextStyle = typography.body2.withOpenSansFont(),
    color: Color = GFComposeColor.itemText,
    selected: Boolean = false,
    onSelect: ((KeyValueModel) -> Unit)? = null
) {
    // The click modifier comes after padding, so the padded area is part of the tap target too.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing4)
            .safeClickable(onClick = { onSelect?.invoke(model) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // checked is always false, so the button's own state never shows the selection; the image
        // chosen below does that.
        IconToggleButton(checked = false, onCheckedChange = { onSelect?.invoke(model) }) {
            // For example, selected = true draws gf_ic_radio_button_selected, and any other value
            // draws the unselected icon.
            val imageRes = when {
                selected -> R.drawable.gf_ic_radio_button_selected.toImageRes()
                else -> R.drawable.gf_ic_radio_button_unselected.toImageRes()
            }
            GFImage(modifier = Modifier, wrapper = imageRes)
        }

        // A null key leaves only the radio icon in the row, with no label.
        model.key?.let { key ->
            Text(
                text = key.asString(),
                modifier = Modifier,
                color = color,
                softWrap = true,
                maxLines = 2,
                style = style
            )
        }
    }
}

/**
 * Sample data for the design preview: three options with "sms" selected, so the first row shows
 * the selected icon and no onSelect is passed.
 */
@Preview
@Composable
fun ProfileContactUsDialogPreview() {
    ProfileContactUsDialogView(
        data = ContactUsDialogModel(
            header = "dönüş kanalı".fromCharSequence(),
            optionList = listOf(
                KeyValueModel("sms".fromCharSequence(), "sms".fromCharSequence()),
                KeyValueModel("e-posta".fromCharSequence(), "e-posta".fromCharSequence()),
                KeyValueModel("telefon".fromCharSequence(), "telefon".fromCharSequence())
            ),
            selectedItem = KeyValueModel("sms".fromCharSequence(), "sms".fromCharSequence())
        )
    )
}

/**
 * Lays out the header section, then one ItemRow per option with dividers between them; onSelect is
 * handed unchanged to every row.
 */
@Composable
fun ProfileContactUsDialogView(
    modifier: Modifier = Modifier,
    data: ContactUsDialogModel,
    onSelect: ((KeyValueModel) -> Unit)? = null
) {
    Column(
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(GFComposeColor.dialogBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The small rounded bar at the top, centred horizontally, 48 wide and 4 high in
            // Spacing units.
            Box(
                modifier = Modifier
                    .padding(top = Spacing.spacing8, bottom = Spacing.spacing4)
                    .align(Alignment.CenterHorizontally)
                    .width(Spacing.spacing48)
                    .height(Spacing.spacing4)
                    .clip(shapes.small)
                    .background(GFComposeColor.dragHandle)
            )
            // A null header becomes an empty string, so the Text is still laid out and keeps its
            // vertical padding.
            Text(
                text = data.header?.asString().orEmpty(),
                modifier = Modifier
                    .padding(vertical = Spacing.spacing16)
                    .align(Alignment.CenterHorizontally),
                color = GFComposeColor.titleText,
                softWrap = false,
                maxLines = 2,
                style = typography.body1.withSemiBold()
            )
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows are compared with == against this value, so any item equal to the last one also
            // gets no divider after it. A null or empty optionList gives null here and no rows are
            // drawn.
            val last = data.optionList?.lastOrNull()
            // Selection is matched by equality, so selectedItem only needs to equal an entry, not
            // be the same instance. A null selectedItem leaves every row unselected.
            data.optionList?.forEach { item ->
                ItemRow(
                    model = item,
                    selected = data.selectedItem == item,
                    onSelect = onSelect
                )

                // Separator between items, omitted after the last one
                if (item != last) {
                    // Inset by spacing16 on both sides, which is wider than the rows' own spacing4
                    // padding.
                    Divider(
                        modifier = Modifier.padding(horizontal = Spacing.spacing16),
                        color = GFComposeColor.divider
                    )
                }
            }
        }
    }
}
