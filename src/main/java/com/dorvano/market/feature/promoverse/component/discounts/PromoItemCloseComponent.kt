/*
 * Draws a tappable promo card whose background comes from the promo's style color, with an
 * optional banner image laid over its top-right corner, a title section and a tinted description
 * strip ending in a chevron. The color is resolved once at the top and reused for both sections,
 * with the second at a fixed opacity. A tap anywhere on the card is forwarded to the caller as one
 * promo-clicked event built by onPromoClicked.
 */
package com.dorvano.market.feature.promoverse.component.discounts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.ChevronRight
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent
import com.dorvano.market.feature.promoverse.model.Promo

@Composable
fun PromoItemSecondaryComponent(
    promo: Promo,
    onEvent: (uiEvent: CampaignUIEvent) -> Unit
) {
    // The style color is used only when it is present and non-blank. A null style, a null or blank
    // value, or an unparsable string all fall back to the theme's promo background.
    val color = promo.fetchStyle()?.primaryColorValue?.takeIf { it.isNotBlank() }?.let { colorHex ->
        try {
            // parseColor accepts forms such as "#FF5722" or "#80FF5722" and throws
            // IllegalArgumentException on anything else. The catch turns that exception into the
            // fallback color.
            Color(android.graphics.Color.parseColor(colorHex))
        } catch (e: Exception) {
            // Handle invalid color format
            AtlasTheme.colors.promoBackground
        }
    } ?: AtlasTheme.colors.promoBackground

    // The card is at least 108dp tall and grows with its text. Its bottom padding is zero, so only
    // the top item padding separates it from what sits above.
    Box(
        modifier = Modifier
            .padding(
                start = AtlasTheme.spacing.contentPadding,
                top = AtlasTheme.spacing.itemTopPadding,
                end = AtlasTheme.spacing.contentPadding,
                bottom = 0.dp,
            )
            .fillMaxWidth()
            .defaultMinSize(minHeight = 108.dp)
            .wrapContentHeight()
            .clickable {
                onPromoClicked(onEvent, promo)
            }
    ) {

        // With no image URL nothing is drawn here, and the title section still keeps its fixed end
        // padding.
        promo.fetchModuleImageURL()?.let {
            // The image is cropped to a 162 by 72 dp box at the top-right. It gets a higher zIndex
            // than the card column, so it is drawn over the card's top edge.
            Image(
                painter = rememberAsyncImagePainter(
                    model = it
                ),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(width = 162.dp, height = 72.dp)
                    .align(Alignment.TopEnd)
                    .zIndex(2f)
            )
        }

        // The top padding pushes the card down by the image offset, which lets the image stick out
        // above it. The clip rounds the corners of the whole card, including the title section's
        // colored background.
        Column(
            modifier = Modifier
                .zIndex(1f)
                .padding(top = AtlasTheme.spacing.imageOffset)
                .clip(RoundedCornerShape(AtlasTheme.radius.cardRadius)),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // The 168dp end padding is wider than the 162dp image, so the title wraps before it
            // reaches the area the image covers.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color
                    )
                    .padding(
                        start = AtlasTheme.spacing.contentPadding,
                        top = AtlasTheme.spacing.contentVerticalPadding,
                        end = 168.dp,
                        bottom = 0.dp
                    )
            ) {

                // A null title shows as empty text, and long titles are cut to two lines with an
                // ellipsis.
                Text(
                    text = promo.fetchTitle() ?: "",
                    color = AtlasTheme.colors.promoTitleText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AtlasTheme.typography.titleStyle
                )

                Spacer(
                    modifier = Modifier.height(
                        AtlasTheme.spacing.contentPadding
                    )
                )

            }

            // copy replaces the alpha rather than scaling it. Even a semi-transparent style color
            // such as "#40FF5722" ends up 90 percent opaque in this strip.
            val secondaryBackgroundColor = color.copy(alpha = 0.9f)

            // Only the bottom corners are rounded because this strip sits directly under the title
            // section.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = secondaryBackgroundColor,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = AtlasTheme.radius.cardRadius,
                            bottomStart = AtlasTheme.radius.cardRadius
                        )
                    )
                    .padding(
                        horizontal = AtlasTheme.spacing.contentPadding,
                        vertical = AtlasTheme.spacing.contentVerticalPadding
                    )
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) gives the description all the width left after the 24dp chevron.
                    // Long text therefore ellipsizes instead of pushing the icon out of the row.
                    Text(
                        text = promo.descriptionText ?: "",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AtlasTheme.typography.descriptionStyle
                    )


                    Icon(
                        imageVector = Icons.Solid.ChevronRight,
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically),
                        tint = Color.White,
                        contentDescription = null
                    )


                }
            }
        }


    }
}

/**
 * The event carries the whole promo and a fixed adapter position of 0.
 */
private fun onPromoClicked(
    onEvent: (uiEvent: CampaignUIEvent) -> Unit,
    promo: Promo
) {
    onEvent(
        CampaignUIEvent.OnPromoClicked(
            promo = promo,
            adapterPosition = 0
        )
    )
}


/**
 * The preview wraps an empty theme block, so it shows only the 400 by 600 dp background.
 */
@Preview(showBackground = true, widthDp = 400, heightDp = 600)
@Composable
fun PromoItemSecondaryComponentPreview(

) {

    AtlasTheme {}

}
