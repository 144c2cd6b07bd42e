/*
 * Draws a vertical radio-style list of addresses and reports the user's pick to the caller.
 * GenericAddressListView walks the list once. For each entry it builds a row with a radio icon, a
 * title with an optional tag, and the formatted address, with dividers between rows. The icon
 * shown depends only on the selectedItem passed in, so the caller holds the selection and must
 * pass the new value back after onItemSelected fires for the highlight to move. Two private
 * extension helpers send both row taps and icon taps to the same optional callback.
 */
package com.dorvano.finance.gfcommon.address.ui.selection.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressItemViewData
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Nothing is remembered between recompositions, and a null or empty list leaves the columns empty.
 * When onItemSelected is null, taps do nothing.
 */
@Composable
fun GenericAddressListView(
    modifier: Modifier = Modifier,
    list: List<GenericAddressItemViewData>?,
    selectedItem: GenericAddressItemViewData?,
    onItemSelected: ((GenericAddressItemViewData) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            // forEachIndexed supplies the index used below to decide whether a divider follows
            // this row.
            list?.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSafeClick { onItemSelected.notifyItemClicked(item) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // checked stays false, so the drawn icon, not the button's state, shows the
                    // selection; a tap hands the item to the callback through notifyItemChecked.
                    IconToggleButton(
                        checked = false,
                        onCheckedChange = { onItemSelected.notifyItemChecked(item, it) }
                    ) {
                        // Selection is decided with ==, so an item matches selectedItem whenever
                        // equals returns true, not only when it is the same instance.
                        GFImage(
                            modifier = Modifier,
                            wrapper = (if (selectedItem == item) R.drawable.gf_ic_radio_button_selected
                            else R.drawable.gf_ic_radio_button_unselected).toImageRes()
                        )
                    }
                    // weight(1F) lets the text column take all the width left after the icon
                    // button.
                    Column(
                        modifier = Modifier
                            .weight(1F),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A null title shows as an empty string, so the row keeps its layout.
                            Text(
                                modifier = Modifier,
                                text = item.title?.asString() ?: "",
                                style = getTypography().body.withSemiBold().withOpenSansFont()
                                    .copy(color = GFComposeColor.primaryText)
                            )
                            // The tag is drawn only when infoText is non-null. Padding before clip
                            // sets the gap from the title, and padding after background sets the
                            // pill's inner spacing.
                            item.infoText?.let { textWrapper ->
                                Text(
                                    modifier = Modifier
                                        .padding(start = Spacing.spacing8)
                                        .clip(RoundedCornerShape(Spacing.spacing16))
                                        .background(GFComposeColor.dividerColor)
                                        .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing1),
                                    text = textWrapper.asString(),
                                    style = getTypography().caption.withSemiBold().withOpenSansFont()
                                        .copy(color = GFComposeColor.tagText),
                                )
                            }
                        }
                        // A null formattedAddress also falls back to an empty string.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Spacing.spacing2),
                            text = item.formattedAddress ?: "",
                            style = getTypography().body.withOpenSansFont()
                                .copy(color = GFComposeColor.secondaryText)
                        )
                    }
                }

                // Dividers go only between rows. With three items lastIndex is 2, so dividers
                // follow indexes 0 and 1 and none follows the last.
                if (index < list.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12),
                        color = GFComposeColor.dividerColor
                    )
                }
            }
        }
    }
}

/**
 * The safe call on the nullable receiver turns a missing callback into a no-op.
 */
private fun ((GenericAddressItemViewData) -> Unit)?.notifyItemClicked(data: GenericAddressItemViewData) {
    this?.invoke(data)
}

/**
 * Forwards only the item to the callback, the same as notifyItemClicked, so tapping the icon
 * selects the entry just as tapping the row does.
 */
private fun ((GenericAddressItemViewData) -> Unit)?.notifyItemChecked(
    data: GenericAddressItemViewData,
    checked: Boolean
) {
    this?.invoke(data)
}
