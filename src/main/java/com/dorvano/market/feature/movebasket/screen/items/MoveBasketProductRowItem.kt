/*
 * Renders one selectable product row for the move-basket screen: a checkbox, a bordered thumbnail,
 * a text column with name, description, prices and listing badge, and an optional trailing slot.
 * The caller owns the checked, enabled and expanded state and hears about taps through
 * onCheckedChange and onRowAction; the row keeps no state besides a remembered interaction source.
 * isEnabled dims every part at once through half alpha, disabled text colors and a tertiary badge.
 * The trailing slot shows a count pill when showCount is true, otherwise a substitution toggle
 * when showSubstitution is true, otherwise nothing.
 */
package com.dorvano.market.feature.movebasket.screen.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.BadgeSize
import com.dorvano.atlas.ui.component.BadgeType
import com.dorvano.atlas.ui.component.BadgeWithType
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.atlas.ui.icon.ChevronDown
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.feature.movebasket.enum_.MoveBasketBadgeTypeEnum

/**
 * Because showCount defaults to true, the substitution toggle appears only when a caller passes
 * showCount = false together with showSubstitution = true. isExpanded only turns the chevron; this
 * row shows no expanded content itself.
 */
@Composable
internal fun MoveBasketProductRowItem(
    modifier: Modifier = Modifier,
    marketProductBO: MarketProductBO,
    isChecked: Boolean,
    isEnabled: Boolean,
    showSubstitution: Boolean = false,
    showCount: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    onRowAction: () -> Unit = {},
    isExpanded: Boolean = false
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The callback is passed straight through, so the box shows the new value only after the
        // caller changes isChecked; with isEnabled false the box is drawn disabled.
        Checkbox(
            checked = isChecked,
            enabled = isEnabled,
            onCheckedChange = onCheckedChange
        )

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap))

        // Clip and border share one rounded shape so the border follows the clipped corners; the
        // 0.5 alpha for disabled rows applies to the whole card, image included.
        Card(
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(AtlasTheme.radius.corner))
                .border(
                    width = AtlasTheme.spacing.borderWidth,
                    color = AtlasTheme.colors.accentSurface,
                    shape = RoundedCornerShape(AtlasTheme.radius.corner)
                )
                .background(Color.White)
                .alpha(if (isEnabled) 1f else 0.5f)
        ) {
            // With a null URL the card stays an empty white bordered square of the same 56dp size,
            // so rows keep aligned; Fit keeps the whole image visible against the white
            // background.
            marketProductBO.squareThumbnailURL?.let { thumbnailUrl ->
                AsyncImage(
                    model = thumbnailUrl,
                    contentDescription = "Product Image",
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentScale = ContentScale.Fit
                )
            }
        }

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.itemGap))

        // weight(1f) gives this column all width left after the checkbox, thumbnail and trailing
        // slot, so long text wraps instead of pushing the count or toggle out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = AtlasTheme.spacing.contentEndPadding)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Product name
            Text(
                text = marketProductBO.name ?: "",
                modifier = Modifier
                    .padding(bottom = AtlasTheme.spacing.textGap)
                    .wrapContentWidth()
                    .wrapContentHeight(),
                color = if (isEnabled) AtlasTheme.colors.textPrimary else AtlasTheme.colors.textDisabled,
                style = AtlasTheme.typography.body,
            )

            // A null or blank description is skipped entirely, leaving no empty line or extra
            // bottom gap; price and badge follow the same rule, while the name above always
            // renders, as an empty string when null.
            marketProductBO.shortDescription?.takeIf { it.isNotBlank() }?.let { shortDescription ->
                Text(
                    text = shortDescription,
                    modifier = Modifier
                        .padding(bottom = AtlasTheme.spacing.textGap)
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    color = if (isEnabled) AtlasTheme.colors.textSecondary else AtlasTheme.colors.textDisabled,
                    style = AtlasTheme.typography.body,
                )
            }

            // The struck price lives inside this row, so it is hidden whenever priceText is null
            // or blank, even if struckPriceText has a value.
            marketProductBO.priceText?.takeIf { it.isNotBlank() }?.let { priceText ->
                Row(
                    modifier = Modifier.padding(bottom = AtlasTheme.spacing.textGap),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = priceText,
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        color = if (isEnabled) AtlasTheme.colors.textEmphasis else AtlasTheme.colors.textDisabled,
                        style = AtlasTheme.typography.priceLabel,
                    )

                    // A null struckPriceText renders an empty Text that still carries its start
                    // padding next to the price.
                    Text(
                        text = marketProductBO.struckPriceText ?: "",
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .padding(start = AtlasTheme.spacing.textGap),
                        color = if (isEnabled) AtlasTheme.colors.textSecondary else AtlasTheme.colors.textDisabled,
                        style = AtlasTheme.typography.struckPrice,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }

            marketProductBO.badgeInfo?.listingBadge?.takeIf { it.isNotBlank() }?.let { listingBadge ->
                BadgeWithType(
                    text = listingBadge,
                    size = BadgeSize.Default,
                    type = if (isEnabled) {
                            // badgeInfo is read again with a safe call inside the enabled branch;
                            // any badge type matching none of the three enum values, or null,
                            // falls back to Success, the same as GREEN. For example, a RED type
                            // shows Error when enabled but Tertiary when disabled.
                            when (marketProductBO.badgeInfo?.badgeType) {
                                MoveBasketBadgeTypeEnum.GREEN.type -> BadgeType.Success
                                MoveBasketBadgeTypeEnum.GRAY.type -> BadgeType.Tertiary
                                MoveBasketBadgeTypeEnum.RED.type -> BadgeType.Error
                                else -> BadgeType.Success
                            }
                        } else BadgeType.Tertiary
                )
            }
        }

        // showCount is checked first, so when both flags are true only the count pill is shown.
        if (showCount) {
                // Fixed 64 by 26 dp pill; its background and text switch to disabled colors with
                // isEnabled, and countText is shown as given.
                Box(
                    modifier = Modifier
                        .size(64.dp, 26.dp)
                        .clip(RoundedCornerShape(AtlasTheme.radius.corner))
                        .background(if (isEnabled) AtlasTheme.colors.accentSurface else AtlasTheme.colors.disabledSurface),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = marketProductBO.countText,
                        color = if (isEnabled) AtlasTheme.colors.accentContent else AtlasTheme.colors.textSecondary,
                        style = AtlasTheme.typography.countLabel
                    )
                }
        } else if (showSubstitution) {

            // indication = null removes the ripple, and remember keeps the same interaction source
            // across recompositions; a tap only calls onRowAction, so the caller must flip
            // isExpanded for the chevron to turn.
            Row(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onRowAction
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = marketProductBO.substitution?.buttonText ?: "",
                    color = AtlasTheme.colors.accentContent,
                    style = AtlasTheme.typography.buttonLabel,
                )

                // The chevron points down when collapsed and is rotated 180 degrees when expanded;
                // it has no content description since the button text beside it carries the
                // meaning.
                Icon(
                    imageVector = Icons.Solid.ChevronDown,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(if (isExpanded) 180f else 0f),
                    tint = AtlasTheme.colors.accentContent
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductItemPreview() {
    // Wrapped in AtlasTheme because the row reads its spacing, radius, colors and typography from
    // AtlasTheme; the default MarketProductBO shows how a row looks with default field values,
    // with the count pill since showCount is left at true.
    AtlasTheme {
        MoveBasketProductRowItem(
            marketProductBO = MarketProductBO(),
            isChecked = true,
            isEnabled = true
        )
    }
}
