/*
 * Draws one tappable product tile, 100 dp wide, for a swap choice: a square thumbnail with a swap
 * badge over its corner, then price, name and optional short description. All content comes from
 * the passed MarketProductBO and all sizing, colours and type from AtlasTheme. The single onClick
 * covers the whole tile, so the badge is decoration and has no handler of its own.
 */
package com.dorvano.market.feature.recipe.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R

/**
 * Fields missing from marketProductBO drop their rows rather than failing, except name, which
 * always takes a Text and falls back to an empty string.
 */
@Composable
fun SwapProductRowItem(
    modifier: Modifier = Modifier,
    marketProductBO: MarketProductBO,
    onClick: () -> Unit = {}
) {
    // The clickable modifier is applied to the outer Column, so taps on the image, badge and text
    // all reach onClick.
    Column(
        modifier = modifier
            .width(100.dp)
            .wrapContentHeight()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One shape value is shared by the card's clip, its border and the Card itself so their
        // rounded corners line up.
        val shape = RoundedCornerShape(AtlasTheme.radius.productImage)

        // The 92 dp card sits at bottom-start inside this 100 dp box, leaving 8 dp free on top and
        // right; the 32 dp badge at top-end then spans x 68 to 100 and y 0 to 32, overlapping the
        // card's corner by 24 dp each way.
        Box(
            modifier = Modifier.size(100.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // First Layer: Custom Thumbnail
            Card(
                modifier = Modifier
                    .size(92.dp)
                    .clip(shape)
                    .align(Alignment.BottomStart)
                    .border(
                        width = AtlasTheme.spacing.borderWidth,
                        color = AtlasTheme.colors.border,
                        shape = shape
                    ),
                shape = shape
            ) {
                // With a null thumbnail URL the card still draws, showing only its bordered
                // background.
                marketProductBO.squareThumbnailURL?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = "Product Image",
                        modifier = Modifier.fillMaxSize()
                            .background(AtlasTheme.colors.surface),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // Second Layer: Swap Icon
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd) // Aligns to the top-right
                    .size(32.dp) // Size of the swap icon background
                    .shadow(
                        elevation = AtlasTheme.spacing.elevation, // Applies Material shadow
                        shape = RoundedCornerShape(AtlasTheme.radius.iconBackground),
                        clip = false,
                        ambientColor = Color.Black.copy(alpha = 0.5f), // Black at 50% opacity
                        spotColor = AtlasTheme.colors.shadow.copy(alpha = 0.6f)
                    )
                    .background(
                        AtlasTheme.colors.surface,
                        RoundedCornerShape(AtlasTheme.radius.iconBackground)
                    )
                    .padding(AtlasTheme.spacing.inner),
                contentAlignment = Alignment.TopStart
            ) {
                // The icon fills what is left of the 32 dp badge after the inner padding, because
                // padding comes after background in the chain above; the surface fill covers the
                // full 32 dp while the icon is inset.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.swap_icon),
                    contentDescription = "Swap Icon",
                    modifier = Modifier.fillMaxSize(),
                    tint = AtlasTheme.colors.primary
                )
            }
        }

        // Separates the image box from the text column by the theme's inner spacing.
        Spacer(modifier = Modifier.height(AtlasTheme.spacing.inner))

        // Shared Text Section
        Column(
            modifier = Modifier
        ) {
            // The whole price row, struck price included, is skipped when priceText is null or
            // blank, so a struck price never shows alone.
            marketProductBO.priceText?.takeIf { it.isNotBlank() } ?.let {
                FlowRow (
                    horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.priceGap)
                ) {
                    Text(
                        text = it,
                        color = AtlasTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                        style = AtlasTheme.typography.price
                    )
                    // A null struck price renders an empty Text in the FlowRow; when both prices
                    // are too wide for the 100 dp tile, FlowRow wraps this one onto a new line.
                    Text(
                        text = marketProductBO.struckPriceText ?: "",
                        color = AtlasTheme.colors.textSecondary,
                        style = AtlasTheme.typography.struckPrice,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
            // The name keeps at most two lines and ends with an ellipsis beyond that, which bounds
            // the tile's height.
            Text(
                text = marketProductBO.name ?: "",
                color = Color.Black,
                style = AtlasTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // Blank or null descriptions are skipped entirely, so no empty line is reserved under
            // the name.
            marketProductBO.shortDescription?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.textSecondary,
                    style = AtlasTheme.typography.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Preview data fills every optional text field, so the price row, struck price and description
 * line all appear.
 */
@Preview
@Composable
fun SwapProductRowItemPreview() {
    AtlasTheme {
        SwapProductRowItem(
            marketProductBO = MarketProductBO(
                name = "Mozzarella",
                priceText = "£4.40",
                struckPriceText = "£5.20",
                squareThumbnailURL = "",
                shortDescription = "100 g+3am+3am",
                id = "3",
                href = "",
                imageURL = "",
                previewImages = emptyList(),
            ),
        )
    }
}
