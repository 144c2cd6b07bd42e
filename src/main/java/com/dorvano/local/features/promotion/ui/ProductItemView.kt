/*
 * Renders a fixed-width product tile for a promotion list, with the image on top and the price and
 * text lines stacked below it. Each text line appears only when its field on the product is
 * non-null, so tiles in the same list can differ in height. Tapping anywhere on the tile gives
 * haptic feedback and reports a ProductTrackingInfo built from the shop id and the product's ids.
 * The caller decides what a click does.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.local.features.promotion.R
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo
import com.dorvano.promotion.extensions.hapticFeedbackOnClick

@Composable
fun ProductItemView(
    shopId: String,
    product: ArtisanProductUIModel,
    onProductClicked: (ProductTrackingInfo) -> Unit
) {
    // The same drawable serves as both the loading and the error painter, so a tile shows this
    // placeholder until its image loads and keeps it if loading fails.
    val placeholder = painterResource(R.drawable.getir_placeholder)
    // A null imageUrl is passed as an empty string, so the painter always gets a non-null model.
    val painter = rememberAsyncImagePainter(
        model = product.imageUrl.orEmpty(),
        placeholder = placeholder,
        error = placeholder
    )

    Column(
        modifier = Modifier
            .width(100.dp)
            .hapticFeedbackOnClick(hapticFeedbackType = HapticFeedbackType.b) {
                // The tracking info is built at click time from the current product, so it
                // reflects the product shown in the latest composition.
                onProductClicked(
                    ProductTrackingInfo(
                        shopId = shopId,
                        // Falls back to the item id when no product id is set
                        productId = product.productId
                            ?: product.id,
                        masterProductId = product.masterProductId
                    )
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductImageCard(painter)

        // Separates the image card from the price lines.
        Spacer(Modifier.height(AtlasTheme.spacing.imageGap()))

        // The struck price sits above the current price with a line-through, showing the earlier
        // price; it is omitted when there is none.
        product.struckPriceText?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.textSecondary(),
                style = AtlasTheme.typography.body().copy(textDecoration = TextDecoration.LineThrough),
            )
        }

        // Price and amount share one row, centered vertically, and either one may be absent.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.hairline()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            product.priceText?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.textPrice(),
                    overflow = TextOverflow.Ellipsis,
                    style = AtlasTheme.typography.price()
                )
            }
            product.amountText?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.textSecondary(),
                    maxLines = 1,
                    style = AtlasTheme.typography.amount()
                )
            }
        }

        // The name may wrap to two lines before it is cut off with an ellipsis.
        product.name?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = AtlasTheme.spacing.textGap()),
                color = AtlasTheme.colors.textPrimary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AtlasTheme.typography.body()
            )
        }

        // The short description is limited to one ellipsized line.
        product.shortDescription?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.textSecondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AtlasTheme.typography.body()
            )
        }
    }
}
