/*
 * Draws a full-width header row for a merchant list: an optional bold heading, an optional 16dp
 * info icon and a filter button at the end. The icon writes its measured size and root position
 * into remembered state on each layout pass. Clicking the icon passes the section title and those
 * two stored values to onTooltipClicked, so the caller can place a tooltip next to the icon. The
 * preview renders the header with sample data and empty callbacks.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO
import com.dorvano.promotion.merchantList.FilterButton

@Composable
fun merchantHeader(
    headerText: String?,
    sectionInfo: FoodHomeSectionInformationBO?,
    onTooltipClicked: (String?, IntSize, Offset) -> Unit,
    onFilterClick: () -> Unit = {},
) {

    // Both values start at zero and are overwritten by the icon's layout callback; a click reports
    // whatever was stored last.
    var infoIconSize by remember { mutableStateOf(IntSize(0, 0)) }
    var iconOffset by remember { mutableStateOf(Offset.Zero) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.horizontalSpacing(),
                top = 0.dp,
                end = AtlasTheme.spacing.horizontalSpacing(),
                bottom = AtlasTheme.spacing.bottomSpacing()
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With weight(1f), this row takes the width that remains after the filter button is
        // measured, so long header text squeezes this row instead of pushing the button out.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null heading skips the Text entirely, but an empty string still draws an empty
            // Text that takes part in the item spacing.
            headerText?.let {
                Text(
                    text = it,
                    color = AtlasTheme.colors.headerTextColor(),
                    style = AtlasTheme.typography.headerTextStyle().copy(fontWeight = FontWeight(600)),
                )
            }

            // The title, not imageUrl, decides whether the icon exists, so a null imageUrl still
            // leaves a clickable 16dp slot.
            sectionInfo?.title?.let { infoButtonText ->
                AsyncImage(
                    model = sectionInfo.imageUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp)
                        // Remember the icon's size and position so the tooltip can be anchored to it
                        .onGloballyPositioned {
                            // The offset is relative to the Compose root, so the caller must draw
                            // the tooltip in that same coordinate space.
                            infoIconSize = it.size
                            iconOffset = it.positionInRoot()
                        }
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = { onTooltipClicked(infoButtonText, infoIconSize, iconOffset) }),
                    contentScale = ContentScale.Crop
                )
            }

        }

        // The filter button sits outside the weighted row, so it keeps its own width at the far
        // end.
        FilterButton(onFilterClick)
    }
}

@Preview(showBackground = true)
@Composable
fun merchantHeaderPreview() {
    // The header text comes from a string resource, and the section info uses fixed sample values.
    val text = stringResource(R.string.restaurants_dynamic)
    merchantHeader(
        headerText = text,
        sectionInfo = FoodHomeSectionInformationBO(
            title = "deneme",
            imageUrl = "https://cdn.example/click/food_info_button.png"
        ),
        onTooltipClicked = { _, _, _ ->
        },
        onFilterClick = {
        })
}
