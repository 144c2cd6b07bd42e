/*
 * Renders one promotion section as an optional title above a rounded card that stacks one list
 * item per promotion, with thin dividers between items. No selection state is kept here: the
 * caller passes in the selected id and receives selection and click events through the two
 * callbacks.
 */
package com.dorvano.food.feature.selectpromo.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirfood.api.model.ActionTexts
import com.dorvano.getirfood.api.model.PromoSectionType
import com.dorvano.getirfood.api.model.Promotion
import com.dorvano.getirfood.api.model.PromotionSection

@Composable
internal fun PromoSection(
    modifier: Modifier = Modifier,
    promoSection: PromotionSection,
    actionTexts: ActionTexts,
    selectedPromoId: String?,
    onPromoSelected: (String) -> Unit,
    onPromoClicked: (Promotion) -> Unit,
) {
    Column(modifier = modifier) {
        // Without a title no text is emitted, but the 10 dp spacer below is still added, so the
        // card keeps the same gap above it either way.
        promoSection.title?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.sectionTitle,
                style = AtlasTheme.typography.sectionTitle.copy(fontWeight = FontWeight.h),
            )
        }
        Spacer(Modifier.size(10.dp))
        // The clip comes before the background so that the fill is cut to the card's rounded
        // corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(AtlasTheme.radius.card))
                .background(Color.l),
        ) {
            // A null promotions list leaves the card with no children, so it takes no space. Each
            // item gets the section type converted from the section's raw type, and it is marked
            // selected when its id equals the one passed in.
            promoSection.promotions?.let { promotions ->
                promotions.forEachIndexed { index, item ->
                    // The section's list is read again for each item to decide on the divider
                    promoSection.promotions?.let { sectionPromotions ->
                        PromoListItem(
                            promotion = item,
                            isSelected = selectedPromoId == item.id,
                            actionTexts = actionTexts,
                            onPromoSelected = onPromoSelected,
                            onPromoClicked = { onPromoClicked(it) },
                            promoSectionType = PromoSectionType.from(promoSection.type),
                        )
                        // Dividers go only between items. With three promotions, indices 0 and 1
                        // each get one, and index 2, the last index, gets none.
                        if (index < sectionPromotions.lastIndex) {
                            HorizontalDivider(
                                modifier = Modifier.padding(horizontal = AtlasTheme.spacing.horizontal),
                                thickness = 1.dp,
                                color = AtlasTheme.colors.divider.copy(alpha = 0.1f),
                            )
                        }
                    }
                }
            }
        }
    }
}
