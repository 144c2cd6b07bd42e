/*
 * Draws a top-aligned, start-aligned column with up to two parts: a styled title and an address
 * selection row. Each part appears only when its own value is non-null, and each comes after its
 * own spacer, so with both title and item null the column is empty. The selection row gets
 * address, flag, viewData and onSelect unchanged, while product is always null and enabled is
 * always false.
 */
package com.dorvano.finance.gfcards.ui.components.addressView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfcommon.address.ui.addressv3.DobProductAddressSelectionView
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun AddressView(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    address: String?,
    item: DobProductInitAddressItemViewData?,
    flag: Boolean = false,
    viewData: DobProductInitAddressViewData?,
    onSelect: ((DobProductInitAddressViewData) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 4-unit spacer sits inside the let, so no gap is added above the title when the title
        // is null.
        title?.let { title ->
            Spacer(Modifier.height(Spacing.spacing4))
            Text(
                text = title.asString(),
                style = typography.titleStyle
                    .copy(color = GFComposeColor.titleText)
            )
        }
        // Only item decides whether the selection row shows; it still renders with a null address
        // or viewData as long as item is non-null.
        item?.let { item ->
            Spacer(Modifier.height(Spacing.spacing24))
            DobProductAddressSelectionView(
                item = item,
                flag = flag,
                address = address,
                product = null,
                enabled = false,
                viewData = viewData,
                onSelect = onSelect
            )
        }
    }
}
