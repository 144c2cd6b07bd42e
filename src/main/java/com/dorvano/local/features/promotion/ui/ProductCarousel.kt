/*
 * Shows a shop's products as a horizontally scrolling row of item views that report clicks with
 * tracking info, adding a see-all button when there are more than eight products.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo

@Composable
fun ProductCarousel(productList: List<ArtisanProductUIModel>, onProductClicked: (ProductTrackingInfo) -> Unit, shopId: String, seeAllClick: () -> Unit) {
    // An empty list draws nothing at all, not even the padded row.
    if (productList.isEmpty()) return

    val scrollState = rememberScrollState()
    // Padding comes after horizontalScroll, so it is part of the scrolled content and moves with
    // the items.
    Row(
        modifier = Modifier
            .horizontalScroll(scrollState)
            .padding(start = AtlasTheme.spacing.large100Dp, top = AtlasTheme.spacing.large100Dp, end = AtlasTheme.spacing.large100Dp, bottom = AtlasTheme.spacing.large72Dp),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.large160Dp),
        verticalAlignment = Alignment.Top
    ) {
        productList.forEachIndexed { _, productItemData ->
            ProductItemView(
                shopId,
                productItemData,
                onProductClicked
            )
        }
        // Every product is still drawn and the button is only appended, so nine products show nine
        // items plus a button with count 9, while eight show no button.
        if (productList.size > 8) {
            SeeAllButton(
                count = productList.size,
                onClick = { seeAllClick() }
            )
        }
    }
}
