/*
 * Draws one promotion as a full-width clickable row holding an image, the title, an optional apply
 * or remove button and a trailing chevron. Tapping the row hands the whole Promotion to
 * onPromoClicked, while the button reports through onPromoSelected. The applied flag picks the
 * button's label, style and the value it passes. The section decides whether the button appears at
 * all.
 */
package com.dorvano.food.feature.selectpromo.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.atlas.ui.icon.ChevronRight
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.getirfood.R
import com.dorvano.getirfood.api.model.ActionTexts
import com.dorvano.getirfood.api.model.PromoSectionType
import com.dorvano.getirfood.api.model.Promotion

import unnamed.getCampaignAddIcon

/**
 * Holds no state of its own. The caller owns the applied flag and must recompose the row with a
 * new value after onPromoSelected fires, or the button keeps its old label and style.
 */
@Composable
fun PromoListItem(
    modifier: Modifier = Modifier,
    promo: Promotion,
    applied: Boolean = false,
    implementationType: ActionTexts?,
    onPromoSelected: (String?) -> Unit,
    onPromoClicked: (Promotion) -> Unit,
    listIcon: ImageVector = getCampaignAddIcon(),
    section: PromoSectionType? = null,
) {

    // One painter serves as both the error and the fallback image, so a failed load and a null
    // imageUrl show the same listIcon.
    val painter = rememberVectorPainter(listIcon)

    // Server-provided texts win; the bundled strings are the fallback
    val buttonText = if (applied) {
        // When applied, the label comes from the remove text; otherwise it comes from the apply
        // text below.
        implementationType?.remove ?: stringResource(R.string.food_checkout_promo_remove)
    } else {
        implementationType?.apply ?: stringResource(R.string.food_checkout_promo_apply)
    }

    // The clickable sits on the outer Box, so taps on the image, title or chevron all reach
    // onPromoClicked. The button handles its own taps through onPromoSelected.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.backgroundPrimary)
            .clickable { onPromoClicked.invoke(promo) }
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AtlasTheme.spacing.medium,
                    vertical = AtlasTheme.spacing.large
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = promo.imageUrl,
                contentDescription = "Promo Icon Url",
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(8.dp)),
                error = painter,
                fallback = painter
            )
            Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))
            // A null title shows as empty text. weight(1f) makes the title take the leftover
            // width, which keeps the button and chevron pinned to the right edge.
            Text(
                text = promo.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = AtlasTheme.spacing.medium),
                style = AtlasTheme.typography.bodyMedium,
                color = AtlasTheme.colors.textPrimary,
            )

            // The section defaults to null, so the button appears only when the caller passes
            // APPLICABLE explicitly.
            if (section == PromoSectionType.APPLICABLE) {
                // An applied promo gets the secondary style and sends an empty string rather than
                // its id. An unapplied promo gets the primary style and sends promo.id.
                if (applied) SecondaryButton(
                    text = buttonText,
                    onClick = { onPromoSelected.invoke("") },
                    size = ButtonSize.Small,
                    isFullWidth = true,
                )
                else PrimaryButton(
                    text = buttonText,
                    onClick = { onPromoSelected.invoke(promo.id) },
                    size = ButtonSize.Small,
                    isFullWidth = true
                )

                // This gap is added only together with the button. Without a button, the chevron
                // follows the title's end padding directly.
                Spacer(modifier = Modifier.width(AtlasTheme.spacing.small))
            }

            // The chevron is drawn for every section.
            Icon(
                imageVector = Icons.Solid.ChevronRight,
                contentDescription = "Chevron Right Icon",
                tint = AtlasTheme.colors.iconPrimary
            )
        }
    }
}
