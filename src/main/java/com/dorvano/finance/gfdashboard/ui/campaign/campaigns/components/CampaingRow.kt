/*
 * Builds the Compose pieces of a dashboard campaigns section. There is a header that shows either
 * a banner image or an HTML title, and four layouts for campaign items: a horizontal row of image
 * cards, a two-column staggered grid of coloured cards, a two-column grid of icon-and-text rows,
 * and a horizontal chip row. Each layout takes a nullable SnapshotStateList and draws nothing when
 * it is null. The horizontal row reuses TitledImage as its card. Item clicks in the row and both
 * grids go through withItemClick, which hands the tapped item back to the caller.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle

import com.dorvano.finance.gfcommon.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withLineSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFAsyncImage
import com.dorvano.finance.gfcomponents.components.gfimage.Image
import com.dorvano.finance.gfcomponents.components.gfimage.ImageShimmer
import com.dorvano.finance.gfcomponents.components.gfimage.rememberAsyncImageState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.ifNotNull
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.toColor
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

import kotlin.math.roundToInt

val rowSpacing: Dp = Spacing.spacing8

/**
 * Draws an image with optional title and description text over its bottom-left corner. The image
 * uses fillMaxSize, so the caller's modifier must give the box a bounded size, as the previews do
 * with width and aspectRatio. A null title or description is skipped, leaving only the other line
 * or just the image.
 */
@Composable
fun TitledImage(
    modifier: Modifier = Modifier,
    wrapper: ImageWrapper,
    values: PaddingValues = PaddingValues(
        start = Spacing.spacing16,
        bottom = Spacing.spacing16
    ),
    titleStyle: TextStyle = typography.body.copy(color = GFComposeColor.white),
    title: TextWrapper? = null,
    descriptionStyle: TextStyle = typography.body.asBold().copy(color = GFComposeColor.white),
    description: TextWrapper? = null
) {
    // TopStart is the default alignment for children that do not set their own, and the text
    // column overrides it with BottomStart.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The image is declared first, so it is drawn under the text column. Clipping comes before
        // fillMaxSize, and the rounded corners follow whatever size the box receives.
        GFAsyncImage(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing16))
                .fillMaxSize(),
            wrapper = wrapper
        )
        // The padding values are applied inside the bottom-left anchor, so the default pushes the
        // text 16 in from the left edge and 16 up from the bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(values)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is drawn above the description because the column stacks them in
            // declaration order from the top.
            title?.let { Text(text = it.asString(), style = titleStyle) }
            description?.let { Text(text = it.asString(), style = descriptionStyle) }
        }
    }
}

/**
 * Shows two TitledImage sizes on a scrolling white column: a full-width card and a narrow
 * fixed-width card.
 */
@Composable
@Preview
fun TitledImagePreview() {
    val image = R.drawable.flag_brazil.toImageRes()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GFComposeColor.white)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 343 by 208 ratio derives the height from the full width. On a 343dp-wide column the
        // card would be 208dp tall.
        TitledImage(
            wrapper = ImageWrapper.Image.Res(image),
            title = fromCharSequence("Title"),
            description = fromCharSequence("Description"),
            values = PaddingValues(
                start = Spacing.spacing24,
                bottom = Spacing.spacing16
            ),
            modifier = Modifier.fillMaxWidth().aspectRatio(ratio = 343f / 208f)
        )
        // Adds a gap so the two preview cards do not touch.
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // Here the width is fixed and the 128 by 166 ratio makes the card taller than it is wide.
        // This card uses the default text padding.
        TitledImage(
            wrapper = ImageWrapper.Image.Res(image),
            title = fromCharSequence("Title"),
            description = fromCharSequence("Description"),
            modifier = Modifier
                .width(Spacing.spacing128)
                .aspectRatio(ratio = 128f / 166f)
        )
    }
}

/**
 * Adds a click handler only when onClick is non-null. The handler passes the given item back to
 * the caller. With a null callback, the receiver is returned joined with an empty Modifier, so no
 * click handling is added.
 */
fun Modifier.withItemClick(onClick: ((DashboardCampaignsItemViewData) -> Unit)?, data: DashboardCampaignsItemViewData) =
    this.then(
        if (onClick != null) {
            Modifier.onSafeClick { onClick.invoke(data) }
        } else {
            Modifier
        }
    )

/**
 * Lays out one cell of the vertical grid: a square icon on the left and a title and description on
 * the right. Both texts are converted from HTML to styled text before display.
 */
@Composable
fun CampaignGridRow(
    modifier: Modifier = Modifier,
    data: DashboardCampaignsItemViewData,
    onClick: ((DashboardCampaignsItemViewData) -> Unit)? = null
) {
    // withItemClick is chained after fillMaxWidth, so the whole row width, not just the icon or
    // text, reacts to a tap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withItemClick(onClick, data),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        // The shimmer is given a rectangular shape so the loading placeholder matches the
        // unclipped square icon.
        GFAsyncImage(
            modifier = Modifier.size(Spacing.spacing40),
            wrapper = data.imageWrapper,
            state = rememberAsyncImageState(shimmerEffect = ImageShimmer.defaultShimmer.copy(shape = RectangleShape))
        )
        // A minimum height equal to the icon size, together with centered arrangement, vertically
        // centers short text against the icon. Longer text grows the column past it.
        Column(
            modifier = Modifier.heightIn(Spacing.spacing40),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            data.titleWrapper?.let {
                // The title is limited to one line and the description below to three lines, so a
                // cell grows by at most four text lines.
                Text(
                    text = it.asString().fromHtmlToAnnotatedString(),
                    maxLines = 1,
                    style = typography.subtitle.withSemiBold().copy(color = GFComposeColor.primaryText)
                )
            }
            data.descriptionWrapper?.let {
                Text(
                    text = it.asString().fromHtmlToAnnotatedString(),
                    maxLines = 3,
                    style = typography.subtitle.copy(color = GFComposeColor.secondaryText)
                )
            }
        }
    }
}

/**
 * Shows the section header. A non-empty banner image wins, and the HTML title is used only when
 * there is no image. When both are missing or empty, the column is left empty.
 */
@Composable
fun CampaignHeader(data: CampaignsViewData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val headerImage = data.sectionCdn
        val headerTitle = data.sectionTitle
        if (!headerImage.isEmptyWrapper) {
            // The 300 by 32 ratio makes the banner a thin strip whose height follows the full
            // width, for example 32dp tall at 300dp wide.
            GFAsyncImage(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing8)
                    .fillMaxWidth()
                    .aspectRatio(300f / 32f),
                wrapper = headerImage,
                state = rememberAsyncImageState(shimmerEffect = ImageShimmer.defaultShimmer.copy(shape = RectangleShape))
            )
        } else if (!headerTitle.isNullOrEmpty()) {
            // The first padding adds space below the text block, and the second padding, applied
            // after fillMaxWidth, insets the text inside that full-width area.
            Text(
                text = headerTitle.fromHtmlToAnnotatedString(),
                modifier = Modifier
                    .padding(bottom = Spacing.spacing8)
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing16,
                        end = Spacing.spacing12,
                        top = Spacing.spacing10,
                        bottom = Spacing.spacing10
                    ),
                style = typography.body.copy(color = GFComposeColor.secondaryText)
            )
        }
    }
}


/**
 * Shows campaign items as a horizontal scrolling row of TitledImage cards, each with the given
 * width and exact height and separated by cardSpace. A caller-supplied listState or nested scroll
 * connection lets an outer screen follow or coordinate the row's scrolling.
 */
@Composable
fun CampaignLazyRow(
    cardWidth: Dp,
    cardSpace: Dp,
    cardHeight: Dp,
    list: SnapshotStateList<DashboardCampaignsItemViewData>?,
    listState: LazyListState? = null,
    connection: NestedScrollConnection? = null,
    onClick: ((DashboardCampaignsItemViewData) -> Unit)? = null
) {
    list?.let {
        // The nestedScroll modifier is added only when a connection is supplied. Otherwise the box
        // uses a plain Modifier.
        Box(modifier = if (connection != null) Modifier.nestedScroll(connection) else Modifier) {
            // When no listState is passed, rememberLazyListState keeps a state of its own, so
            // scroll position survives recomposition but is not visible to the caller.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState ?: rememberLazyListState(),
                contentPadding = PaddingValues(horizontal = Spacing.spacing16),
                horizontalArrangement = Arrangement.spacedBy(cardSpace)
            ) {
                // Items with a null imageWrapper emit no card, because the card is drawn only
                // inside the let on the image.
                items(items = it) { item ->
                    item.imageWrapper?.let {
                        // requiredHeight forces cardHeight even when the row's constraints differ,
                        // so every card in the row has the same height.
                        TitledImage(
                            wrapper = it,
                            title = item.titleWrapper,
                            titleStyle = typography.subtitle.asBold().copy(color = GFComposeColor.white),
                            description = item.descriptionWrapper,
                            descriptionStyle = typography.subtitle.copy(color = GFComposeColor.white),
                            values = PaddingValues(
                                start = Spacing.spacing20,
                                bottom = Spacing.spacing24,
                                end = Spacing.spacing20
                            ),
                            modifier = Modifier
                                .width(cardWidth)
                                .requiredHeight(cardHeight)
                                .withItemClick(onClick, item)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out campaign items in two columns of fixed-size coloured cards, each with bold title and
 * description text on top. The card width is derived from the available width, and the height is
 * fixed at 1.34 times that width.
 */
@Composable
fun CampaignStaggeredGrid(
    list: SnapshotStateList<DashboardCampaignsItemViewData>?,
    onClick: ((DashboardCampaignsItemViewData) -> Unit)? = null
) {
    list?.let { staggeredList ->
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth()
        ) {
            // Rounds the column width to whole dp values
            fun Dp.round(): Dp = value.roundToInt().dp

            // maxWidth is read after the horizontal padding has been applied, so it is the width
            // left for the two columns and the gap between them.
            val wGrid = maxWidth
            // The column width is computed as (wGrid minus the gap) divided by 2, then rounded to
            // whole dp. For example, with wGrid 343dp and an 8dp gap this gives 167.5, which
            // rounds to 168dp, and the height becomes 168 times 1.34, or 225.12dp. The finite
            // maximum height keeps the grid measured with a bounded height even when its parent
            // offers unbounded height.
            LazyVerticalStaggeredGrid(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 32767.dp),
                columns = StaggeredGridCells.Fixed(2),
                verticalItemSpacing = Spacing.spacing10,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                content = {
                    val width = ((wGrid - Spacing.spacing8) / 2).round()
                    itemsIndexed(
                        items = staggeredList,
                        key = { _, item -> item.hashCode() }
                    ) { index, item ->
                        val height = width.times(1.34f)
                        // The same value is used for the text column's side insets and for the
                        // card's inner gap and bottom padding.
                        val paddingVal = Spacing.spacing8
                        // Children of this Box are stacked in declaration order: the image first,
                        // then the text, and finally the coloured, clickable card box on top.
                        Box {
                            GFAsyncImage(
                                modifier = Modifier.wrapContentSize(),
                                wrapper = item.imageWrapper,
                                state = rememberAsyncImageState(shimmerEffect = item.imageWrapper?.let {
                                    // The shimmer is built only when the item has an image
                                    // wrapper, sized to the column width and with corners rounded
                                    // to match the card.
                                    ImageShimmer.defaultShimmer.copy(
                                        height = Spacing.spacing175,
                                        width = width,
                                        shape = RoundedCornerShape(Spacing.spacing16)
                                    )
                                })
                            )
                            Column(
                                modifier = Modifier.padding(
                                    start = paddingVal,
                                    end = paddingVal
                                ),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                item.titleWrapper?.let {
                                    // Titles may take up to eight lines and descriptions up to
                                    // five lines. Longer text is cut with an ellipsis, not left to
                                    // grow the cell further.
                                    Text(
                                        modifier = Modifier.padding(
                                            top = Spacing.spacing24,
                                            bottom = Spacing.spacing10
                                        ),
                                        text = it.asString().fromHtmlToAnnotatedString(),
                                        style = typography.subtitle.asBold()
                                            .withLineSpacing().copy(
                                                color = GFComposeColor
                                                    .white()
                                            ),
                                        maxLines = 8,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                                item.descriptionWrapper?.let {
                                    Text(
                                        modifier = Modifier.padding(
                                            bottom = Spacing.spacing24
                                        ),
                                        text = it.asString().fromHtmlToAnnotatedString(),
                                        style = typography.subtitle.copy(
                                            color = GFComposeColor
                                                .white()
                                        ),
                                        maxLines = 5,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }
                            }
                            // Items at even indexes get padding on the end side and odd indexes on
                            // the start side; for example, index 0 is padded on the end and index
                            // 1 on the start. Each card is given an explicit width and height and
                            // anchored at the bottom-left. Its background colour comes from
                            // parsing the item's colour string as base 16 and passing the result
                            // to Color.
                            var itemParent = Modifier
                                .padding(
                                    start = if (index % 2 == 0) Spacing.spacing0 else paddingVal,
                                    end = if (index % 2 == 0) paddingVal else Spacing.spacing0,
                                    top = Spacing.spacing0,
                                    bottom = paddingVal
                                )
                                .align(Alignment.BottomStart)
                                .size(width, height)
                                .background(
                                    color = Color(item.color.orEmpty().str().toLong(16)),
                                    shape = RoundedCornerShape(Spacing.spacing16)
                                )
                                .withItemClick(onClick, item)
                            // Declared last, this box is placed above the image and text and
                            // carries the item's click handler.
                            Box(modifier = itemParent)
                        }
                    }
                }
            )
        }
    }
}

/**
 * Shows campaign items as CampaignGridRow cells in two fixed columns. The cells pass each tap to
 * the shared callback.
 */
@Composable
fun CampaignVerticalGrid(
    list: SnapshotStateList<DashboardCampaignsItemViewData>?,
    onClick: ((DashboardCampaignsItemViewData) -> Unit)? = null
) {
    // The grid height is held between spacing154 and spacing308. When the content is taller than
    // the maximum, it scrolls inside the grid.
    list?.let { gridList ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = 2),
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .fillMaxWidth()
                .heightIn(min = Spacing.spacing154, max = Spacing.spacing308),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing24),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing32)
        ) {
            // No key is given, so cells are keyed by position.
            items(items = gridList) { item ->
                CampaignGridRow(
                    data = item,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Shows a horizontal row of pill-shaped chips, each with a leading icon, a text label and a
 * trailing icon. Taps are reported with the chip's index so the caller can tell identical chips
 * apart.
 */
@Composable
fun ChipList(
    modifier: Modifier = Modifier,
    list: SnapshotStateList<ChipData>?,
    onClick: ((index: Int, chipData: ChipData) -> Unit)? = null
) {
    list?.let { chipList ->
        LazyRow(
            modifier = modifier
                .padding(bottom = Spacing.spacing24)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
            contentPadding = PaddingValues(horizontal = Spacing.spacing16)
        ) {
            // With key set to null, chips are tracked by position.
            itemsIndexed(
                items = chipList,
                key = null
            ) { index, item ->
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(color = item.backgroundColor.toColor(GFComposeColor.transparent), shape = CircleShape)
                        .ifNotNull(item.onChipClick ?: onClick) {
                            // The click is attached when either the chip's own callback or the
                            // list-level callback is non-null. When both exist, the chip's
                            // callback runs first and the list callback runs second.
                            onSafeClick {
                                item.onChipClick?.invoke(index, item)
                                onClick?.invoke(index, item)
                            }
                        }
                ) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(Spacing.spacing8),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing4),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both icons are tinted with the chip's imgColor, and toColor is passed
                        // white for this colour.
                        Image(
                            modifier = Modifier.size(Spacing.spacing16),
                            imageWrapper = item.imageWrapperStart,
                            colorFilter = ColorFilter.tint(item.imgColor.toColor(Color.White))
                        )
                        // The label's style comes from the chip's own text style, so each chip can
                        // look different.
                        Text(
                            modifier = Modifier,
                            text = item.textWrapper.asString(),
                            style = item.chipTextStyle.toStyle()
                        )
                        Image(
                            modifier = Modifier.size(Spacing.spacing16),
                            imageWrapper = item.imageWrapperEnd,
                            colorFilter = ColorFilter.tint(item.imgColor.toColor(Color.White))
                        )
                    }
                }
            }
        }
    }
}
