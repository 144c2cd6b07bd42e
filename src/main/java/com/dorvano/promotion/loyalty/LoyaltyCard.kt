/*
 * Renders one loyalty carousel item as a clickable-or-static card: a banner image, a title and
 * description block, an optional step progress bar and, when selected, extra detail text. Whether
 * the item has progress steps decides clickability, the progress bar and the flag passed to
 * titleDescriptionWithButton. The selection flag is nullable and controls the detail text and the
 * StepProgressBar argument.
 */
package com.dorvano.promotion.loyalty

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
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
import com.dorvano.promotion.theme.PromoSpacing.Companion.localPromoSpacing
import com.dorvano.promotion.util.titleDescriptionWithButton

@Composable
fun LoyaltyCard(
    onClick: (() -> Unit)? = {},
    loyaltyItem: PromoCarouselItemUIModel,
    isSelected : Boolean? = false,
) {
    // An item with an empty progress list gives a static card with no progress bar.
    val hasProgress = loyaltyItem.progress.isNotEmpty()
    // A fresh PromoSpacing is provided, so descendants reading localPromoSpacing use its defaults
    // whatever an outer scope supplies. With progress steps but a null onClick, the card still
    // takes clicks and does nothing.
    CompositionLocalProvider(localPromoSpacing provides PromoSpacing()) {
        // The card is only clickable when the item has progress steps
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AtlasTheme.spacing.medium)
            .then(if (hasProgress) Modifier.clickable { onClick?.invoke() } else Modifier)

        // The click is added after the outer horizontal padding, so the padded margin beside the
        // card does not respond to taps.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(AtlasTheme.radius.value),
            colors = CardDefaults.cardColors(containerColor = AtlasTheme.colors.cardContainer),
        ) {
            // spacedBy puts a medium gap only between children that are emitted, so a missing
            // progress bar or detail leaves no empty slot.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = AtlasTheme.spacing.large,
                        vertical = AtlasTheme.spacing.medium,
                    ),
                verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The banner is fixed at 149 dp tall and full width; Crop fills that box and the
                // clip rounds its corners.
                Image(
                    painter = rememberAsyncImagePainter(model = loyaltyItem.imageUrl),
                    contentDescription = null,
                    modifier = Modifier
                        .height(149.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(AtlasTheme.spacing.small)),
                    contentScale = ContentScale.Crop
                )
                // hasProgress, title, description and the local drawable are passed by position;
                // the remote completion-button URLs and the subtitle are passed by name.
                titleDescriptionWithButton(
                    hasProgress,
                    loyaltyItem.title,
                    loyaltyItem.description,
                    R.drawable.announcement_right_button,
                    imageUrls = loyaltyItem.progressCompletionButtonImageUrl,
                    addition = loyaltyItem.subtitle
                )
                if (hasProgress) {
                    // isSelected is forwarded as is, including null.
                    StepProgressBar(
                        loyaltyItem.progress,
                        loyaltyItem.progressCurrentValue,
                        loyaltyItem.progressDescription,
                        isSelected
                    )
                }
                // Comparing with true treats both false and null as unselected; the detail shows
                // only when selected and non-null.
                if(isSelected == true) {
                    loyaltyItem.detail?.let { detail ->
                        Text(
                            text = detail,
                            color = AtlasTheme.colors.textSecondary,
                            style = AtlasTheme.typography.body1,
                        )
                    }
                }
            }
        }
    }
}
