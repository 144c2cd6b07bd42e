/*
 * Draws Compose skeleton placeholders: grey blocks that stand in for a sheet item and a full card,
 * plus a centred empty-state layout with optional title and description. BasePlaceholder stacks
 * optional top content, title, description and bottom content, and skips the title or description
 * when it is null or empty. PlaceholderSheetItem draws an icon box with an overlapping plus badge
 * above three bars drawn by SheetItemBlock. PlaceholderFullItem takes its heart-box and icon sizes
 * from PlaceholderItemSize unless the caller passes them. Colours and spacing come from
 * AtlasTheme, but some card parts use a fixed dark colour token.
 */
package com.dorvano.atlas.ui.component.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Colors
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.getHeart
import com.dorvano.atlas.ui.icon.solid.getPlus

/**
 * Each Pair is width to height. The icon box's corners use iconBoxAddButtonCornerRadius. The badge
 * fill has a fixed 8dp corner, and its border uses iconBoxButtonSize as the corner radius.
 */
@Composable
fun PlaceholderSheetItem(
    modifier: Modifier = Modifier,
    iconBoxSize: Dp = 78.dp,
    titleSize: Pair<Dp, Dp> = 34.dp to 12.dp,
    descriptionSize: Pair<Dp, Dp> = 69.dp to 10.dp,
    secondDescriptionSize: Pair<Dp, Dp> = 44.dp to 10.dp,
    paddingBetween: Dp = 3.dp,
    descriptionStartPadding: Dp = 3.dp,
    iconBoxAddButtonSize: Dp = 24.dp,
    iconBoxButtonSize: Dp = 6.dp,
    iconBoxAddButtonIconSize: Dp = 18.dp,
    iconBoxIconOffsetX: Dp = 6.dp,
    iconBoxAddButtonCornerRadius: Dp = 12.dp,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
        .padding(top = AtlasTheme.spacing.sectionGap())
) {
    // The badge is aligned to TopEnd and then offset by (+6dp, -6dp) with the defaults. On the
    // 78dp box, the 24dp badge therefore spans x 60..84 and y -6..18, so it sticks out past the
    // corner. The offset does not change the layout size, so the column does not grow.
    Box(
        modifier = Modifier
            .size(iconBoxSize)
            .background(
                AtlasTheme.colors.placeholderFill(),
                RoundedCornerShape(iconBoxAddButtonCornerRadius)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Add button overlapping the top-end corner of the icon box
        Box(
            modifier = Modifier
                .offset(
                    x = iconBoxIconOffsetX,
                    y = -iconBoxIconOffsetX
                )
                .align(Alignment.TopEnd)
                .size(iconBoxAddButtonSize)
                .background(
                    AtlasTheme.colors.placeholderFill(),
                    RoundedCornerShape(8.dp)
                )
                .border(
                    BorderStroke(1.5.dp, AtlasTheme.colors.surface()),
                    RoundedCornerShape(iconBoxButtonSize)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The padding sits inside the 18dp size, so the drawn plus is smaller by iconPadding
            // on each side. The surface tint makes it match the badge's border colour.
            Icon(
                Icons.Solid.getPlus(),
                null,
                modifier = Modifier
                    .size(iconBoxAddButtonIconSize)
                    .padding(AtlasTheme.spacing.iconPadding()),
                tint = AtlasTheme.colors.surface()
            )
        }
    }
    // With the defaults, the bars are 34x12, 69x10 and 44x10 with 3dp between them.
    // descriptionStartPadding reaches SheetItemBlock, which uses it as the bars' corner radius.
    Column(
        verticalArrangement = Arrangement.spacedBy(paddingBetween),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(top = AtlasTheme.spacing.sectionGap())
    ) {
        SheetItemBlock(size = titleSize, startPadding = descriptionStartPadding)
        SheetItemBlock(size = descriptionSize, startPadding = descriptionStartPadding)
        SheetItemBlock(size = secondDescriptionSize, startPadding = descriptionStartPadding)
    }
}

/**
 * Children are placed in a fixed order: top content, title, description, bottom content. Each part
 * is optional.
 */
@Composable
fun BasePlaceholder(
    modifier: Modifier = Modifier,
    title: String? = null,
    description: String? = null,
    topContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier.padding(AtlasTheme.spacing.containerPadding())
) {
    topContent?.invoke()

    // The title gets a top gap only when topContent exists, so without it the title sits flush at
    // the container's padding.
    if (!title.isNullOrEmpty())
        PlaceholderTitle(
            title,
            modifier = Modifier.padding(
                top = if (topContent != null) AtlasTheme.spacing.titleGap() else 0.dp
            )
        )

    // The description adds its own itemGap above itself, whether or not a title was drawn.
    if (!description.isNullOrEmpty())
        PlaceholderDescription(description = description)

    bottomContent?.invoke()
}

/**
 * The copy forces normal weight over whatever weight descriptionStyle carries.
 */
@Composable
fun PlaceholderDescription(description: String) =
    Text(
        description,
        modifier = Modifier.padding(top = AtlasTheme.spacing.itemGap()),
        color = AtlasTheme.colors.descriptionText(),
        textAlign = TextAlign.Center,
        style = AtlasTheme.typography.descriptionStyle().copy(fontWeight = FontWeight.Normal)
    )

/**
 * The later defaults read size, so size = Small alone gives an 82x76 heart box and a 14dp icon.
 * The card modifier applies shadow before clip, so the shadow is not cut to the rounded shape.
 */
@Composable
fun PlaceholderFullItem(
    modifier: Modifier = Modifier,
    size: PlaceholderItemSize = PlaceholderItemSize.Default,
    heartIconBoxSize: Pair<Dp, Dp> = when (size) {
        PlaceholderItemSize.Default -> 98.dp to 91.dp
        PlaceholderItemSize.Small -> 82.dp to 76.dp
    },
    heartIconSize: Dp = when (size) {
        PlaceholderItemSize.Default -> 16.dp
        PlaceholderItemSize.Small -> 14.dp
    }
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = modifier
        .shadow(ShadowStyle.extraSmallBottom)
        .clip(RoundedCornerShape(8.dp))
        .background(AtlasTheme.colors.surface())
        .padding(start = 11.dp, end = 11.dp, top = 11.dp)
) {
    Box(
        modifier = Modifier
            .size(heartIconBoxSize.first, heartIconBoxSize.second)
            .clip(RoundedCornerShape(4.dp))
            .background(AtlasTheme.colors.placeholderFill()),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding comes before size, so the 16dp heart sits itemGap in from the box's top and
        // end edges.
        Icon(
            Icons.Solid.getHeart(),
            null,
            modifier = Modifier
                .padding(
                    top = AtlasTheme.spacing.itemGap(),
                    end = AtlasTheme.spacing.itemGap()
                )
                .size(heartIconSize)
                .align(Alignment.TopEnd),
            tint = Colors.ColorTokens.Dark.placeholderContent
        )
    }
    // This is a 34x14 rounded chip with a darker 22x4 bar centred inside it.
    Box(
        modifier = Modifier
            .padding(top = 11.dp)
            .size(34.dp, 14.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(AtlasTheme.colors.placeholderFill()),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(22.dp, 4.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Colors.ColorTokens.Dark.placeholderContent)
        )
    }
    // This thin 76x3 line stands in for a line of text.
    Box(
        modifier = Modifier
            .padding(top = 11.dp)
            .size(76.dp, 3.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Colors.ColorTokens.Dark.placeholderContent)
    )
    // The card has no bottom padding of its own. The 27dp bottom padding on this last 33x3 bar
    // closes the card.
    Box(
        modifier = Modifier
            .padding(
                top = AtlasTheme.spacing.itemGap(),
                bottom = 27.dp
            )
            .size(33.dp, 3.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Colors.ColorTokens.Dark.placeholderContent)
    )
}

/**
 * Spacing comes only from the caller's modifier. BasePlaceholder uses it to add the gap below top
 * content.
 */
@Composable
fun PlaceholderTitle(title: String, modifier: Modifier = Modifier) = Text(
    title,
    modifier = modifier,
    color = AtlasTheme.colors.titleText(),
    textAlign = TextAlign.Center,
    style = AtlasTheme.typography.titleStyle()
)

/**
 * Draws one filled rectangle of size.first by size.second. startPadding is used only as its corner
 * radius.
 */
@Composable
private fun SheetItemBlock(
    size: Pair<Dp, Dp>,
    startPadding: Dp
) = Box(
    modifier = Modifier
        .size(size.first, size.second)
        .background(AtlasTheme.colors.placeholderFill(), RoundedCornerShape(startPadding))
)
