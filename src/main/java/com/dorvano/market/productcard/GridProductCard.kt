/*
 * Draws one product tile for a grid from a ProductUIModel, plus the pill-shaped discount label
 * placed over its image. GridProductCard stacks two layers in a Box: a row holding the quantity
 * ProductButton, and a 111 dp column with the image area, name and prices, description and a
 * sponsored label. Optional model fields are drawn only when present, so the tile shrinks to what
 * the model carries. Callbacks pass straight through: a tap on the tile calls onAddClick, while
 * the button's add and remove actions call onCardClick and onCardLongClick.
 */
package com.dorvano.market.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.AtlasTheme.radius
import com.dorvano.atlas.Typography
import com.dorvano.common.util.Enums
import com.dorvano.market.R

/**
 * A fixed 100 by 24 dp pill showing one line of text. Because softWrap is off and maxLines is 1, a
 * longer label is cut with an ellipsis instead of wrapping. Its zIndex of 2 draws it above
 * siblings with a lower zIndex in the same parent.
 */
@Composable
fun DiscountBadge(
    badgeText: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(width = 100.dp, height = 24.dp)
            .background(
                color = AtlasTheme.colors.discountBadgeBackground,
                shape = RoundedCornerShape(radius.badge)
            )
            .border(
                width = 1.dp,
                color = Color(0x1A008C20),
                shape = RoundedCornerShape(radius.badge)
            )
            .zIndex(2f),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = badgeText,
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.borderWidth),
            color = AtlasTheme.colors.discountBadgeText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Typography.Typeface.getOpenSansFamily(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * The isSelected flag switches between a width-filling layout and fixed 111/103 dp sizes. The
 * isCompact flag allows the image border to animate. The button is enabled only when
 * showAnimatedBorder is set together with the model's isFresh flag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GridProductCard(
    productUIModel: ProductUIModel,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
    isHighlighted: Boolean = true,
    showAnimatedBorder: Boolean = false,
    isCompact: Boolean = true,
    onCardClick: (productUIModel: ProductUIModel) -> Unit = {},
    onCardLongClick: (productUIModel: ProductUIModel) -> Unit = {},
    onAddClick: (productUIModel: ProductUIModel) -> Unit = {},
    onHideClick: (() -> Unit)? = null
) {
    // Read during composition and captured by the Canvas draw block below as a plain Color.
    val borderColor = AtlasTheme.colors.cardBorder

    val cardModifier = modifier
        .zIndex(0f)

    // remember keeps one interaction source across recompositions. Because indication is null, a
    // tap on the tile shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = cardModifier.clickable(
            interactionSource = interactionSource,
            indication = null
        ) { onAddClick(productUIModel) }
    ) {
        // The Row is the Box's first child, so without zIndex 1 the Column declared after it would
        // draw over the button. Arrangement.End pushes the button to the right edge: of the full
        // card width when selected, otherwise of a 111 dp square matching the column.
        Row(
            modifier = if (isSelected) {
                Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            } else {
                Modifier
                    .size(111.dp)
                    .zIndex(1f)
            },
            horizontalArrangement = Arrangement.End
        ) {
            // countText falls back to an empty string, so the button always gets text.
            ProductButton(
                text = productUIModel.countText.orEmpty(),
                modifier = Modifier
                    .shadow(
                        elevation = AtlasTheme.spacing.imageInset,
                        shape = RoundedCornerShape(radius.button),
                        ambientColor = Color.Black.copy(alpha = 0.5f),
                        spotColor = AtlasTheme.colors.shadow.copy(alpha = 0.6f)
                    ),
                isEnabled = productUIModel.isFresh && showAnimatedBorder,
                orientation = ProductButtonOrientation.COLUMN,
                isLoading = productUIModel.isLoading,
                onAddClick = { onCardClick(productUIModel) },
                onRemoveClick = { onCardLongClick(productUIModel) }
            )
        }

        // The column is always 111 dp wide. Its top padding shifts the image down by contentGap
        // beneath the overlapping button row.
        Column(
            modifier = Modifier
                .width(111.dp)
                .padding(top = AtlasTheme.spacing.contentGap)
                .zIndex(0f)
        ) {
            /* Product Image */
            Box(
                modifier = if (isSelected) {
                    // Selected: fillMaxWidth gives 111 dp and the end padding removes contentGap.
                    // aspectRatio then makes the content a square of side 111 dp minus contentGap.
                    Modifier
                        .fillMaxWidth()
                        .padding(end = AtlasTheme.spacing.contentGap)
                        .aspectRatio(1f)
                } else {
                    Modifier
                        .padding(end = AtlasTheme.spacing.contentGap)
                        .size(103.dp)
                }
            ) {
                Canvas(
                    modifier = if (isSelected) {
                        Modifier.matchParentSize()
                    } else {
                        Modifier
                            .size(103.dp)
                            .zIndex(1f)
                    }
                ) {
                    // Stroke draws only the outline of the rounded rectangle, not a fill. Its
                    // corner radius is the theme image radius converted to pixels, matching the
                    // clip on the image.
                    drawRoundRect(
                        color = borderColor,
                        size = size,
                        cornerRadius = CornerRadius(radius.image.toPx(), radius.image.toPx()),
                        style = Stroke(width = AtlasTheme.spacing.borderWidth.toPx())
                    )
                }

                // The border animates only while the count text holds a number above zero.
                val isBorderAnimated = if (isCompact) {
                    (Regex("\\d+(\\.\\d+)?")
                        .find(productUIModel.countText.toString())
                        ?.value
                        ?.toFloatOrNull() ?: 0f) > 0f
                } else {
                    // Outside compact mode the border never animates. In compact mode, the first
                    // number found in countText decides. For example, "2 pcs" yields 2f, so it
                    // animates, and "0.5 kg" yields 0.5f, so it animates too. "0" yields 0f, so it
                    // stays still. A null countText becomes the string "null", which has no
                    // digits, so it falls to 0f and does not animate.
                    false
                }

                // The border gets thumbnailUrl, or an empty string when that is null. It wraps the
                // image built from imageUrl as its content.
                ProductAnimatedBorder(
                    isAnimated = isBorderAnimated,
                    imageUrl = productUIModel.thumbnailUrl.orEmpty(),
                    modifier = if (isSelected) {
                        Modifier.matchParentSize()
                    } else {
                        Modifier
                            .size(103.dp)
                            .zIndex(1f)
                    },
                    content = {
                        productUIModel.imageUrl?.let {
                            // Drawn only when imageUrl is non-null. ContentScale.Fit keeps the
                            // whole picture visible, inside the imageInset padding and rounded
                            // clip.
                            AsyncImage(
                                model = it,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(radius.image))
                                    .background(AtlasTheme.colors.imageBackground)
                                    .padding(AtlasTheme.spacing.imageInset),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    },
                )

                // Each badge with a non-null picUrl draws as a 34 dp icon in the corner its
                // position names. A null list or a null picUrl draws nothing. Two badges with the
                // same position overlap, and the later one draws on top.
                productUIModel.badgeImages?.forEach { badgeImageInfo ->
                    val picUrl = badgeImageInfo.picUrl
                    if (picUrl != null) {
                        val position = badgeImageInfo.position
                        AsyncImage(
                            model = picUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(34.dp)
                                .align(
                                    when (position) {
                                        // Positions are compared with the enum's type values. Any
                                        // value outside the four corners falls back to top-left.
                                        Enums.BadgeImagePositionType.TOP_LEFT.type -> Alignment.TopStart
                                        Enums.BadgeImagePositionType.TOP_RIGHT.type -> Alignment.TopEnd
                                        Enums.BadgeImagePositionType.BOTTOM_LEFT.type -> Alignment.BottomStart
                                        Enums.BadgeImagePositionType.BOTTOM_RIGHT.type -> Alignment.BottomEnd
                                        else -> Alignment.TopStart
                                    }
                                )
                                .padding(AtlasTheme.spacing.lineGap),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }

                // The discount pill appears only when listingBadge is non-null and non-empty. It
                // sits bottom-centre, inset by itemGap at the sides and bottom.
                productUIModel.badge?.listingBadge
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { listingBadge ->
                        DiscountBadge(
                            badgeText = listingBadge,
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(
                                    start = AtlasTheme.spacing.itemGap,
                                    end = AtlasTheme.spacing.itemGap,
                                    bottom = AtlasTheme.spacing.itemGap
                                )
                        )
                    }

                // The heart is hidden when a badge already takes the top-left corner.
                if (productUIModel.isFavorite &&
                    productUIModel.badgeImages?.none {
                        // The heart also needs a non-null badgeImages list. When the list is null,
                        // none() is never called, the test becomes null == true, and the heart
                        // stays hidden. An empty list passes, because none() is true on it.
                        it.position == Enums.BadgeImagePositionType.TOP_LEFT.type
                    } == true
                ) {
                    // zIndex 5 puts the heart above every other layer in this Box, where the
                    // highest other zIndex is the pill's 2.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_heart_yellow),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(AtlasTheme.spacing.contentGap)
                            .size(13.dp)
                            .align(Alignment.TopStart)
                            .zIndex(5f),
                        tint = AtlasTheme.colors.favoriteIcon
                    )
                }
            }

            Spacer(modifier = Modifier.height(AtlasTheme.spacing.contentGap))

            /* Product Name + Struck Price */
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemGap)
            ) {
                // Name and struck price share a FlowRow. When both do not fit in the width, the
                // struck price wraps to a new line instead of squeezing the name.
                Text(
                    text = productUIModel.shortNameText.orEmpty(),
                    color = AtlasTheme.colors.primaryText,
                    maxLines = 1,
                    style = AtlasTheme.typography.productName
                )

                // Skipped only when null or empty, so a whitespace-only struck price still draws,
                // unlike the isNotBlank checks below.
                if (!productUIModel.struckPriceText.isNullOrEmpty()) {
                    Text(
                        text = productUIModel.struckPriceText,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        color = AtlasTheme.colors.struckPrice,
                        maxLines = 1,
                        style = AtlasTheme.typography.priceDetail.copy(
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
            }

            // The unit price, price and description each draw only when non-null and not blank.
            // The price may take two lines before its ellipsis, the description one.
            productUIModel.unitPriceText
                ?.takeIf { it.isNotBlank() }
                ?.let { unitPrice ->
                    Text(
                        text = unitPrice,
                        color = AtlasTheme.colors.primaryText,
                        style = AtlasTheme.typography.priceDetail
                    )
                }
            /* Price */
            productUIModel.priceText
                ?.takeIf { it.isNotBlank() }
                ?.let { priceText ->
                    Text(
                        text = priceText,
                        color = AtlasTheme.colors.price,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = AtlasTheme.typography.body
                    )
                }

            // This spacer and the one before the sponsored label are added even when the text
            // after them is absent. So a missing description still leaves lineGap of space.
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.lineGap))
            /* Description */
            productUIModel.shortDescriptionText
                ?.takeIf { it.isNotBlank() }
                ?.let { description ->
                    Text(
                        text = description,
                        color = AtlasTheme.colors.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AtlasTheme.typography.body
                    )
                }

            Spacer(modifier = Modifier.height(AtlasTheme.spacing.lineGap))
            // Any non-null adInfo shows the label. Its fields are not read, so the text always
            // comes from the string resource.
            productUIModel.adInfo?.let { adInfo ->
                Text(
                    text = stringResource(id = R.string.market_product_sponsored_badge_text),
                    fontSize = 8.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = Typography.Typeface.getOpenSansFamily(),
                    lineHeight = 12.sp,
                    color = AtlasTheme.colors.secondaryText,
                )
            }
        }
    }
}

/**
 * The theme block has an empty body, so this preview renders no card.
 */
@Preview
@Composable
fun GridProductCardPreview() {
    AtlasTheme(false) {
    }
}
