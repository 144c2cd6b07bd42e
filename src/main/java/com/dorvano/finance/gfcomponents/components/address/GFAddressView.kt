/*
 * Renders a vertically scrollable list of address rows and the single row used for each entry,
 * plus two previews. GFAddressListView hands every selection and callback parameter unchanged to
 * each GFAddressView it composes, so all rows share one selectedItem and one pair of callbacks.
 * Each row works out on its own whether it is selected and draws a radio icon, a title, the
 * formatted address and an optional trash icon. The rows keep no selection state: a tap only
 * reports the row's data upward, and the radio changes only when the caller recomposes with a new
 * selectedItem.
 */
package com.dorvano.finance.gfcomponents.components.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

@Composable
internal fun GFAddressListView(
    modifier: Modifier = Modifier,
    viewData: GFAddressListViewData,
    selectedItem: GFAddressItemViewData? = null,
    showDeleteIcon: Boolean = true,
    onItemClick: ((GFAddressItemViewData) -> Unit)? = null,
    onDeleteClick: ((GFAddressItemViewData) -> Unit)? = null,
    addressFlowType: String
) {
    // The whole column scrolls as one unit and every row is composed at once, with no lazy
    // loading; the remembered scroll state keeps the position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(
                rememberScrollState()
            )
    ) {
        // A null addressList renders an empty column, and so does an empty list.
        viewData.addressList?.let {
            it.forEachIndexed { index, data ->
                GFAddressView(
                    data = data,
                    selectedItem = selectedItem,
                    showDeleteIcon = showDeleteIcon,
                    onItemClick = onItemClick,
                    onDeleteClick = onDeleteClick,
                    addressFlowType = addressFlowType
                )
                // Dividers go only between rows, so three addresses give indices 0 and 1 a divider
                // and two dividers in total.
                if (index != it.lastIndex) {
                    Divider(
                        color = GFComposeColor.dividerColor,
                    )
                }
            }
        }
    }
}

@Composable
internal fun GFAddressView(
    modifier: Modifier = Modifier,
    data: GFAddressItemViewData,
    selectedItem: GFAddressItemViewData? = null,
    showDeleteIcon: Boolean = true,
    onItemClick: ((GFAddressItemViewData) -> Unit)? = null,
    onDeleteClick: ((GFAddressItemViewData) -> Unit)? = null,
    addressFlowType: String
) {
    // The fallback reads selectedItem's addressTitleKey, not this item's, so an untitled row shows the
    // selected address's localised title key.
    val title = data.addressTitle ?: (selectedItem?.addressTitleKey ?: "").stringLocalise()

    // A tap anywhere on the row reports this row's data; with a null onItemClick the tap does
    // nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing12)
            .onSafeClick {
                onItemClick?.invoke(data)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Selection is never shown during onboarding; otherwise match by uuid when present, else by getir id
        val isSelected = if (addressFlowType != "ONBOARDING") {
            if (selectedItem?.uuid != null) {
                // Once selectedItem has a uuid, only uuids are compared; an item whose uuid
                // is null never matches.
                selectedItem.uuid == data.uuid
            } else {
                // With no selectedItem the left side is null, so this holds only for an item whose
                // getirAddressId is also null.
                selectedItem?.getirAddressId == data.getirAddressId
            }
        } else {
            false
        }

        // checked comes only from isSelected, and onCheckedChange ignores the new value and calls
        // onItemClick, so a tap on the radio acts the same as a tap on the row.
        IconToggleButton(
            checked = isSelected,
            onCheckedChange = { onItemClick?.invoke(data) },
        ) {
            // takeIf returns null when the row is not selected, and the elvis then falls back to
            // the unselected drawable.
            GFImage(
                wrapper = (R.drawable.gf_ic_radio_button_selected.takeIf { isSelected }
                    ?: R.drawable.gf_ic_radio_button_unselected).toImageRes()
            )
        }

        // weight(1f) gives the text column all the width left after the radio, which keeps the
        // trash icon at the end while long text wraps.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = typography.titleStyle.withSemiBold().withOpenSansFont().copy(
                    color = GFComposeColor.titleColor
                )
            )
            Spacer(modifier = Modifier.size(Spacing.spacing1))
            // A null formattedAddress shows as empty text; the end padding keeps the text away
            // from the trash icon.
            Text(
                text = data.formattedAddress.orEmpty(),
                modifier = Modifier
                    .padding(end = Spacing.spacing8),
                style = typography.subtitleStyle.withOpenSansFont().copy(
                    color = GFComposeColor.subtitleColor
                )
            )
        }
        // The trash icon has its own click handler that reports this row's data to onDeleteClick;
        // a null onDeleteClick makes it do nothing.
        if (showDeleteIcon) {
            GFImage(
                modifier = Modifier.onSafeClick {
                    onDeleteClick?.invoke(data)
                },
                wrapper = R.drawable.gf_ic_trash_purple.toImageRes(),
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
internal fun PreviewAddressListView() {
    // Three identical entries are built with a non-null getirAddressId and no uuid argument.
    val data1 = GFAddressItemViewData(
        formattedAddress = "Örnek Sk. No:1, Kat:1, 00000, Merkez/Şehir, Turkey",
        addressTitle = "İş Merkezim",
        addressIcon = "https://img.icons8.com/external-xnimrodx-blue-xnimrodx/344/external-office-city-xnimrodx-blue-xnimrodx.png".toImageWrapper(),
        getirAddressId = ""
    )

    val data2 = GFAddressItemViewData(
        formattedAddress = "Örnek Sk. No:1, Kat:1, 00000, Merkez/Şehir, Turkey",
        addressTitle = "İş Merkezim",
        addressIcon = "https://img.icons8.com/external-xnimrodx-blue-xnimrodx/344/external-office-city-xnimrodx-blue-xnimrodx.png".toImageWrapper(),
        getirAddressId = ""
    )

    val data3 = GFAddressItemViewData(
        formattedAddress = "Örnek Sk. No:1, Kat:1, 00000, Merkez/Şehir, Turkey",
        addressTitle = "İş Merkezim",
        addressIcon = "https://img.icons8.com/external-xnimrodx-blue-xnimrodx/344/external-office-city-xnimrodx-blue-xnimrodx.png".toImageWrapper(),
        getirAddressId = ""
    )

    val addresses = listOf(data1, data2, data3)

    // No selectedItem is passed and the flow type is not "ONBOARDING", so each row compares the
    // missing selection's null getirAddressId with its own non-null one and shows as unselected.
    // The preview shows three rows with two dividers and trash icons that do nothing when tapped.
    GFAddressListView(
        modifier = Modifier,
        viewData = GFAddressListViewData(addresses),
        onDeleteClick = null,
        addressFlowType = ""

    )
}


@Preview(showBackground = true)
@Composable
internal fun PreviewAddressView() {
    // A single row with no trash icon; addressTitle is set, so the title fallback to selectedItem
    // is never reached.
    GFAddressView(
        modifier = Modifier,
        data = GFAddressItemViewData(
            formattedAddress = "Örnek Sk. No:1, Kat:1, 00000, Merkez/Şehir, Turkey",
            addressTitle = "İş Merkezim",
            addressIcon = "https://img.icons8.com/external-xnimrodx-blue-xnimrodx/344/external-office-city-xnimrodx-blue-xnimrodx.png".toImageWrapper(),
            getirAddressId = ""
        ),
        showDeleteIcon = false,
        onDeleteClick = null,
        addressFlowType = ""

    )
}
