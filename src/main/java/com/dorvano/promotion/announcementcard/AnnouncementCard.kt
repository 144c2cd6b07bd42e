/*
 * Renders a clickable announcement card: a full-width Material3 card with the theme's surface
 * color and rounded corners, holding a column with a remotely loaded image above a title and
 * description row with a right icon. Tapping anywhere on the card calls onClick. Sizes and gaps
 * come from AtlasTheme tokens, and everything inside sees a default PromoSpacing rather than any
 * value provided further out.
 */
package com.dorvano.promotion.announcementcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.model.PromoCarouselItemUIModel
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.util.titleDescriptionWithButton

/**
 * onClick defaults to a no-op, so the card still reacts to taps without any effect. The image is
 * loaded from the item's imageUrl through Coil, and the text comes from the item's title and
 * description.
 */
@Composable
fun AnnouncementCard(
    onClick: () -> Unit = {},
    announcementItem: PromoCarouselItemUIModel
) {
    // A fresh default PromoSpacing is provided, so descendants that read localPromoSpacing get the
    // defaults whatever an outer provider set.
    CompositionLocalProvider(
        PromoSpacing.localPromoSpacing provides PromoSpacing()
    ) {
        // padding comes before clickable, so the horizontal margin lies outside the tap area and
        // only the visible card responds.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AtlasTheme.spacing.medium)
                .clickable { onClick() },
            shape = RoundedCornerShape(AtlasTheme.radius.medium),
            colors = CardDefaults.cardColors(
                containerColor = AtlasTheme.colors.surface
            ),
        )
        {
            // spacedBy adds the medium gap only between the image and the text block. The column's
            // outer edges get the large horizontal and medium vertical padding instead.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = AtlasTheme.spacing.large,
                        vertical = AtlasTheme.spacing.medium
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    AtlasTheme.spacing.medium
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // size(149.dp) comes after fillMaxWidth and is held to the incoming constraints,
                // so the width stays full and only the height becomes 149dp. Crop fills that box
                // and cuts off the overflow. The corners are rounded with the small spacing token.
                Image(
                    painter = rememberAsyncImagePainter(announcementItem.imageUrl),
                    contentDescription = "AnnouncementImage",
                    modifier = Modifier.fillMaxWidth()
                        .size(149.dp)
                        .clip(RoundedCornerShape(AtlasTheme.spacing.small)),
                    contentScale = ContentScale.Crop
                )
                // showIcon is true, so the announcement_right_button drawable is passed as the
                // right icon next to the title and description.
                titleDescriptionWithButton(
                    showIcon = true,
                    title = announcementItem.title,
                    description = announcementItem.description,
                    rightIcon = R.drawable.announcement_right_button
                )

            }
        }
    }
}
