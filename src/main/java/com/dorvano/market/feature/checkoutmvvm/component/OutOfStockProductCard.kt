/*
 * Renders one checkout row for a product that cannot be supplied. On the left is a 56dp thumbnail
 * inside a rounded border; beside it is a column with the product name, optional extra info and an
 * out-of-stock badge. OutOfStockProductCard takes all its content from one OutOfStockProduct. A
 * private DrawScope helper draws the frame with the same corner radius as the image clip, so the
 * outline and the picture corners line up.
 */
package com.dorvano.market.feature.checkoutmvvm.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.feature.checkoutmvvm.uidataclass.OutOfStockProduct
import com.dorvano.market.productcard.OutOfStockBadge
import com.dorvano.market.productcard.OutOfStockBadgeType
import com.dorvano.market.productcard.StockStatusBadge

/**
 * Stateless. The output depends only on the given product and modifier, and the caller's modifier
 * is applied before the card's own width and padding.
 */
@Composable
fun OutOfStockProductCard(
    modifier: Modifier = Modifier,
    outOfStockProduct: OutOfStockProduct
) {
    // Read during composition so the Canvas draw lambda below receives the colour as a plain
    // value.
    val borderColor = AtlasTheme.colors.border()
    val imageUrl = outOfStockProduct.productImageUrl
    val productName = outOfStockProduct.productName
    val productInfo = outOfStockProduct.productInfo
    val outOfStockBadge = outOfStockProduct.badge

    // Merging descendant semantics makes accessibility services treat the image description, texts
    // and badge as one element.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .zIndex(0f)
            .semantics(mergeDescendants = true, properties = {})
            .fillMaxWidth()
            .padding(AtlasTheme.spacing.cardPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Children of a Box draw in order, so the image placed after the Canvas paints over it
            // and the border reads as a frame around the picture.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // Border drawn around the box
                Canvas(
                    modifier = Modifier.size(56.dp)
                ) {
                    drawRoundedBorder(borderColor)
                }
                // With no URL the box still holds the 56dp Canvas. The text column keeps the same
                // left offset, and the border shows as an empty frame.
                if(imageUrl != null) {
                    val imageModifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.imageCorner()))
                        .background(AtlasTheme.colors.imageBackground())
                    // The product name doubles as the content description. ContentScale.Fit keeps
                    // the whole image visible and leaves the image background colour in any spare
                    // area.
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = productName,
                        modifier = imageModifier,
                        contentScale = ContentScale.Fit
                    )
                }
            }
            // Reuses the card padding as the gap, so the image-to-text spacing matches the outer
            // margins.
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.cardPadding()))
            // weight(1f) gives this column all the width left after the 56dp box and the spacer,
            // so long text is cut off instead of pushing past the card edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty name skips the Text, so no blank line takes up height. The name
                        // has no maxLines and can wrap.
                        if(productName.isNotEmpty()) {
                            Text(
                                text = productName,
                                color = AtlasTheme.colors.textPrimary(),
                                style = AtlasTheme.typography.body(),
                                overflow = TextOverflow.Ellipsis,
                            )}
                        // isNullOrEmpty smart-casts productInfo to a non-null String inside the
                        // block. The info is capped at one line, and longer text ends in an
                        // ellipsis.
                        if(!productInfo.isNullOrEmpty()) {
                            Text(
                                text = productInfo,
                                color = AtlasTheme.colors.textSecondary(),
                                style = AtlasTheme.typography.body(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AtlasTheme.spacing.badgeTopPadding())
                        .align(Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The CHECKOUT type picks the badge variant. The badge is shown whatever the
                    // name and info values are.
                    OutOfStockBadge(
                        badgeDetails = outOfStockBadge,
                        type = OutOfStockBadgeType.CHECKOUT
                    )
                }
            }
        }
    }
}

// Helper function to draw rounded border
private fun DrawScope.drawRoundedBorder(color: Color) {
    // Strokes an outline over the whole Canvas, using topLeft zero and the scope's own size. Dp
    // values convert through the scope density; for example, a 1.dp width at density 2 becomes
    // 2px.
    drawRoundRect(
        color = color,
        topLeft = Offset.Zero,
        size = size,
        cornerRadius = CornerRadius(AtlasTheme.radius.imageCorner().toPx(), AtlasTheme.radius.imageCorner().toPx()),
        style = Stroke(width = AtlasTheme.spacing.borderWidth().toPx())
    )
}

/**
 * AtlasTheme must wrap the card because its colour, spacing and radius lookups come from the
 * theme.
 */
@Preview(showBackground = true)
@Composable
fun OutOfStockProductCardProductPreview() {
    AtlasTheme {
        OutOfStockProductCard(
            outOfStockProduct = OutOfStockProduct(
                productNameValue = "Bira Milli Piyango",
                productImageUrlValue = "https://images.example/market/100x100/webp/product.jpg",
                productInfoValue = "Bolge: Ornek Mah - Market 0-15 KG",
                badgeValue = StockStatusBadge("Stokta Yok")
            )
        )
    }
}
