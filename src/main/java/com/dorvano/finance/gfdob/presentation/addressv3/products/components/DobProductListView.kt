/*
 * Renders a horizontal row of equal-width square product tiles, where at most one tile is drawn as
 * selected. DobProductListView decides which item counts as selected and passes that same item to
 * every DobProductItemView. Each tile compares its own productType with it to pick a highlighted
 * border and a filled check badge, or a plain border and an empty outlined corner box. Taps go
 * through onSafeClick to the caller's onItemClick with the tapped tile's view data. Neither
 * composable stores the selection, so the highlight only moves when the caller passes a new
 * selectedData back in.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Draws one tile; selection is decided only by comparing productType values, not by object
 * identity.
 */
@Composable
private fun DobProductItemView(
    modifier: Modifier = Modifier,
    viewData: DobProductInitProductItemViewData,
    selectedData: DobProductInitProductItemViewData? = null,
    onItemClick: ((DobProductInitProductItemViewData) -> Unit)? = null
) {
    // Keyed on selectedData, so the state is rebuilt whenever a different selection arrives and is
    // never written anywhere else. With a null selectedData the comparison is against null, so the
    // tile is selected only if its own productType is also null.
    val isSelected = remember(selectedData) {
        mutableStateOf(viewData.productType == selectedData?.productType)
    }

    // The border and the clip share this one shape, so the clipped content and the click area
    // follow the drawn outline.
    val shape = RoundedCornerShape(Spacing.spacing12)

    /* Product Item */
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .heightIn(max = Spacing.spacing170)
            .border(
                width = Spacing.spacing1,
                color = if (isSelected.value) GFComposeColor.selectedColor
                else GFComposeColor.borderColor,
                shape = shape
            )
            .clip(shape)
            .onSafeClick { onItemClick?.invoke(viewData) },
        contentAlignment = Alignment.TopStart
    ) {

        /* Checkbox */
        if (!isSelected.value) {
            // Unselected badge: an empty box with only a border. Its top-start radius of 12
            // matches the tile's corner, and its bottom-end radius of 8 rounds the inner corner.
            Box(modifier = Modifier
                .size(size = Spacing.spacing32)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = Spacing.spacing12,
                        topEnd = Spacing.spacing0,
                        bottomStart = Spacing.spacing0,
                        bottomEnd = Spacing.spacing8
                    )
                )
                .border(
                    width = Spacing.spacing1,
                    color = GFComposeColor.borderColor,
                    shape = RoundedCornerShape(
                        topStart = Spacing.spacing12,
                        topEnd = Spacing.spacing0,
                        bottomStart = Spacing.spacing0,
                        bottomEnd = Spacing.spacing8
                    )
                )
                .align(alignment = Alignment.TopStart)
            )
        } else {
            // Selected badge: the same corner shape filled with selectedColor instead of outlined,
            // so no border is needed.
            Box(modifier = Modifier
                .size(size = Spacing.spacing32)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = Spacing.spacing12,
                        topEnd = Spacing.spacing0,
                        bottomStart = Spacing.spacing0,
                        bottomEnd = Spacing.spacing8
                    )
                )
                .background(
                    color = GFComposeColor.selectedColor
                )
                .align(alignment = Alignment.TopStart)) {
                // A 20-unit check icon centred in the 32-unit badge, leaving a margin of 6 on each
                // side.
                GFImage(modifier = Modifier
                    .size(Spacing.spacing20, Spacing.spacing20)
                    .align(alignment = Alignment.Center), wrapper = R.drawable.gf_ic_check.toImageRes())
            }
        }

        /* Product Item - Product Image & Product title */
        Column(
            modifier = Modifier.align(alignment = Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The product image keeps a fixed 58 by 90 size however wide the tile becomes.
            GFImage(
                modifier = Modifier.size(Spacing.spacing58, Spacing.spacing90),
                wrapper = viewData.productListImage
            )
            // A null title is shown as an empty string, and longer titles are cut to one line.
            Text(
                modifier = Modifier.padding(top = Spacing.spacing12),
                text = viewData.productListTitle?.asString() ?: "",
                maxLines = 1,
                style = getTypography().body2.withSemiBold().copy(GFComposeColor.textColor)
            )

        }
    }
}

/**
 * A null items list renders an empty row. The caller owns the selection and must update
 * selectedData from onItemClick.
 */
@Composable
fun DobProductListView(
    modifier: Modifier = Modifier, items: List<DobProductInitProductItemViewData>?,
    selectedData: DobProductInitProductItemViewData? = null,
    onItemClick: ((DobProductInitProductItemViewData) -> Unit)? = null
) {

    // The tiles are spaced 8 apart and share the width equally through weight(1f). Example: two
    // items in a row 200 wide give tiles (200 - 8) / 2 = 96 wide and, because of aspectRatio(1f),
    // 96 high, with the height capped by heightIn at spacing170.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = Spacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        items?.forEach {
            // The lookup runs again for each item but gives the same result every time. If an
            // explicit selectedData matches no productType in the list, the result is null and no
            // tile is selected, even when one item is flagged as default. An isDefaultSelected of
            // null counts as not default.
            DobProductItemView(
                modifier = Modifier.weight(1f),
                viewData = it,
                // Without an explicit selection, the item flagged as default is shown selected
                selectedData = items.firstOrNull { item -> if (selectedData != null) item.productType == selectedData.productType else item.isDefaultSelected == true },
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * Preview of a single tile with no selectedData.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewDobProductItemView() {
    DobProductItemView(
        modifier = Modifier,
        viewData = DobProductInitProductItemViewData(
            true,
            "description".fromCharSequence(),
            R.drawable.gf_ic_debit_card.toImageRes(),
            null,
            null,
            true,
            "fiziksel hesap kartı".fromCharSequence(),
        )
    )
}

/**
 * Preview of two tiles with no selectedData, so the selection is resolved from each item's
 * isDefaultSelected flag.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDobProductListView() {
    DobProductListView(
        items = listOf(
            DobProductInitProductItemViewData(
                true,
                "description".fromCharSequence(),
                R.drawable.gf_ic_debit_card.toImageRes(),
                null,
                null,
                false,
                "fiziksel hesap kartı".fromCharSequence(),
            ),
            DobProductInitProductItemViewData(
                true,
                "description".fromCharSequence(),
                R.drawable.gf_ic_debit_card.toImageRes(),
                null,
                null,
                false,
                "sanal hesap kartı".fromCharSequence(),
            )
        ),
        modifier = Modifier.padding(Spacing.spacing12)
    )
}
