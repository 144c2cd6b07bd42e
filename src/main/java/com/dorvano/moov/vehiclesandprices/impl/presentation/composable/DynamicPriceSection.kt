/*
 * Renders a collapsible price section made of a tappable header row holding a title and an
 * optional arrow icon, a description that is always shown, and an animated list of name and price
 * rows. DynamicPriceSection holds the only state, a local expanded flag that a click on the header
 * flips through a remembered toggle lambda. Each item goes to PriceItem, which lays out one row
 * with the name on the left and the price in a rounded chip on the right.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.vehiclesandprices.impl.domain.model.DynamicVehiclePricesItemUIModel

@Composable
fun DynamicPriceSection(
    title: String,
    expandImageVector: ImageVector,
    description: String,
    items: List<DynamicVehiclePricesItemUIModel>,
    modifier: Modifier = Modifier,
) {
    // Starts collapsed, and because it is held with remember it resets to collapsed if the section
    // leaves composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Remembered so the clickable header below keeps the same interaction source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    // Only sections with items can be expanded
    val toggle = remember(items) {
        {
            if (items.isNotEmpty()) {
                isExpanded = !isExpanded
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.sectionBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row is the click target, and with indication set to null a tap shows no
        // ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = toggle
                )
                .padding(end = AtlasTheme.spacing.headerEnd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = AtlasTheme.colors.titleText,
                style = AtlasTheme.typography.title
            )
            // The arrow is drawn only when there are items to expand, and it is turned 180 degrees
            // while the section is open, so the same vector serves both states.
            if (items.isNotEmpty()) {
                Icon(
                    imageVector = expandImageVector,
                    contentDescription = null,
                    modifier = Modifier.rotate(if (isExpanded) 180f else 0f),
                    tint = AtlasTheme.colors.titleText
                )
            }
        }
        // The description sits outside the animated block, so it stays visible whether the section
        // is open or closed.
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = AtlasTheme.colors.descriptionText,
            style = AtlasTheme.typography.description
        )
        // On open the block fades in and grows in height, and on close it fades out and shrinks,
        // after which its content leaves the layout.
        AnimatedVisibility(
            visible = isExpanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Rows appear in list order, with 8 dp between them from the enclosing column's
                // spacedBy arrangement.
                items.forEach { model ->
                    PriceItem(
                        title = model.name,
                        price = model.price
                    )
                }
            }
        }
    }
}

/**
 * SpaceBetween pushes the price chip against the row's end, which sits 16 dp in from the right
 * edge.
 */
@Composable
fun PriceItem(
    title: String,
    price: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name is capped at half the row width, so a long name wraps onto more lines instead
        // of squeezing the price.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(0.5f),
            color = AtlasTheme.colors.itemTitleText,
            style = AtlasTheme.typography.priceItem
        )
        // The background comes before the padding, so the rounded chip includes the 4 dp inset.
        // The 82 dp minimum width covers that padding, which leaves at least 74 dp for the text,
        // and end alignment keeps a short price at the chip's right side.
        Text(
            text = price,
            modifier = Modifier
                .background(
                    color = AtlasTheme.colors.priceBackground,
                    shape = RoundedCornerShape(8.dp)
                )
                .defaultMinSize(minWidth = 82.dp)
                .padding(4.dp),
            color = AtlasTheme.colors.priceText,
            textAlign = TextAlign.End,
            style = AtlasTheme.typography.priceItem
        )
    }
}
