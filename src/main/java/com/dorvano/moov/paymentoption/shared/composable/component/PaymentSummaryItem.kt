/*
 * Renders one price line of a payment summary: an optional info button, a description, an optional
 * icon and an optional price, with an optional information box underneath. PriceDetailItem is the
 * entry point; it resolves text styles once through getPriceDetailTextStyles, passes them with the
 * model to PriceDetailRow, and appends StaticInfoItem when the model carries information text.
 * Tapping the info button returns the item's popup model through onInfoClick, so the caller
 * decides how to present it. Nothing is remembered between recompositions; every visual choice is
 * derived from the arguments.
 */
package com.dorvano.moov.paymentoption.shared.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.moov.core.domain.model.HighlightStyle
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.ui.component.InfoButton
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.Info
import com.dorvano.moov.paymentoption.shared.domain.model.PriceDetailItem

@Composable
internal fun PriceDetailItem(
    uiModel: PriceDetailItem.Price,
    isSelected: Boolean,
    onInfoClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Styles are computed once here and handed to the row, so description and price colours always
    // come from the same branch.
    val textStyles: PriceDetailTextStyles = getPriceDetailTextStyles(isSelected, uiModel)
    Column(
        verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing),
        modifier = modifier
    ) {
        PriceDetailRow(
            price = uiModel,
            styles = textStyles,
            onInfoClick = onInfoClick,
        )
        // An empty information string means no box at all, rather than an empty tinted card.
        if (uiModel.information.isNotEmpty()) {
            StaticInfoItem(uiModel.information, Modifier.padding(horizontal = AtlasTheme.spacing.contentSpacing))
        }
    }
}

@Composable
private fun PriceDetailRow(
    price: PriceDetailItem.Price,
    styles: PriceDetailTextStyles,
    onInfoClick: (MoovAlertUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing),
        modifier = modifier
    ) {
        // The button exists only when a popup model is present, and the click lambda captures that
        // non-null value, so onInfoClick never receives null.
        price.popup?.let {
            InfoButton(
                onClick = { onInfoClick.invoke(it) },
                icon = MoovIcons.Info,
                modifier = Modifier.size(18.dp),
            )
        }

        // weight(1F) gives the description all leftover width, pushing icon and price to the
        // trailing edge; a long description wraps instead of squeezing the price.
        Text(
            text = price.description,
            style = styles.descriptionStyle,
            color = styles.descriptionColor,
            modifier = Modifier.weight(1F),
        )

        // An empty URL skips image loading entirely; the null content description marks the icon
        // as decorative.
        if (price.iconUrl.isNotEmpty()) {
            AsyncImage(
                model = price.iconUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
            )
        }

        // An empty price omits the trailing text, leaving a description-only row.
        if (price.price.isNotEmpty()) {
            Text(
                text = price.price,
                style = styles.priceStyle,
                color = styles.priceColor,
            )
        }
    }
}

@Composable
private fun StaticInfoItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth precedes background so the rounded card spans the row, and padding follows
    // background so the content is inset inside the tinted area rather than outside it.
    Row(
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.iconSpacing),
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AtlasTheme.colors.infoBackground,
                shape = RoundedCornerShape(AtlasTheme.radius.card)
            )
            .padding(AtlasTheme.spacing.contentSpacing)
    ) {
        Icon(
            imageVector = Icons.Solid.informationCircle,
            contentDescription = null,
            tint = AtlasTheme.colors.infoContent,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = text,
            style = AtlasTheme.typography.caption,
            color = AtlasTheme.colors.infoContent,
        )
    }
}

// Picks description and price styles from the selection state and the item's emphasis.
@Composable
private fun getPriceDetailTextStyles(isSelected: Boolean, uiModel: PriceDetailItem.Price): PriceDetailTextStyles =
    when {
        // Selection is tested before emphasis, so order matters: for isSelected=true,
        // isHighlight=false, isBold=true the second branch wins and the text is regular weight in
        // the primary colour, ignoring isBold.
        isSelected && uiModel.isHighlight -> PriceDetailTextStyles(
            descriptionStyleValue = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold),
            descriptionColorValue = AtlasTheme.colors.highlightPurple,
            priceStyleValue = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold),
            priceColorValue = AtlasTheme.colors.highlightPurple
        )

        // Selected items that are not highlighted get plain body text, whatever their bold flag.
        isSelected -> PriceDetailTextStyles(
            descriptionStyleValue = AtlasTheme.typography.body,
            descriptionColorValue = AtlasTheme.colors.textPrimary,
            priceStyleValue = AtlasTheme.typography.body,
            priceColorValue = AtlasTheme.colors.textPrimary
        )

        // Only unselected highlighted items honour the style; selected highlighted ones are always
        // purple.
        uiModel.isHighlight -> {
            // This when has no else branch, so every HighlightStyle value must be listed here for
            // it to compile.
            val highlightColor = when (uiModel.style) {
                HighlightStyle.Green -> AtlasTheme.colors.highlightGreen
                // Unspecified falls back to the same purple as Purple.
                HighlightStyle.Purple, HighlightStyle.Unspecified -> AtlasTheme.colors.highlightPurple
            }
            PriceDetailTextStyles(
                descriptionStyleValue = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold),
                descriptionColorValue = highlightColor,
                priceStyleValue = AtlasTheme.typography.priceEmphasis.copy(fontWeight = FontWeight.Bold),
                priceColorValue = highlightColor
            )
        }

        // Reached only when the item is neither selected nor highlighted.
        uiModel.isBold -> {
            PriceDetailTextStyles(
                descriptionStyleValue = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold),
                descriptionColorValue = AtlasTheme.colors.textPrimary,
                priceStyleValue = AtlasTheme.typography.priceEmphasis.copy(fontWeight = FontWeight.Bold),
                priceColorValue = AtlasTheme.colors.textPrimary
            )
        }

        else -> {
            // Default look: the description drops to caption size, the price stays bold body text,
            // and both use the secondary colour.
            PriceDetailTextStyles(
                descriptionStyleValue = AtlasTheme.typography.caption,
                descriptionColorValue = AtlasTheme.colors.textSecondary,
                priceStyleValue = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold),
                priceColorValue = AtlasTheme.colors.textSecondary
            )
        }
    }
