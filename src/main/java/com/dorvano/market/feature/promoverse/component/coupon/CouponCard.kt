/*
 * Draws one tappable coupon as a ticket shape: a left area with the title and condition line, and
 * a right panel with the discount and a conditions link. An animation state is built from the
 * coupon's animate flag and passed to the drawn border, so the stroke width and the snake progress
 * are shared by the background, the right panel's padding and the notch overlay. The layers are
 * stacked in one Box, with the background first, the content next and the notch overlay last, so
 * later layers paint over earlier ones.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.matchParentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.Typography
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.getChevronRight
import com.dorvano.market.R
import com.dorvano.market.feature.promoverse.model.CouponAnimConfig
import com.dorvano.market.feature.promoverse.model.CouponData

/**
 * Tapping anywhere on the card calls onConditionsClick with this coupon and the index the caller
 * passed in, so the caller can tell which list item was tapped.
 */
@Composable
internal fun CouponCard(
    coupon: CouponData,
    index: Int,
    onConditionsClick: (CouponData, Int) -> Unit,
) {
    // Comparing with true turns a null flag into false, so a coupon that gives no animate value is
    // shown static.
    val shouldAnim = coupon.readShouldAnimate() == true
    // A config with default values is created on every recomposition and handed to
    // rememberCouponAnimState together with the flag.
    val animConfig = CouponAnimConfig()
    val animState = rememberCouponAnimState(shouldAnim, animConfig)

    val colors = AtlasTheme.getColors()
    val typography = AtlasTheme.getTypography()
    val spacings = AtlasTheme.getSpacing()

    // Every child of this Box uses matchParentSize, so none of them sets the Box's size. Its width
    // comes from fillMaxWidth, and its height falls to the 88dp minimum.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = 88.dp)
                .clickable { onConditionsClick(coupon, index) },
    ) {
        // The background is placed first, so the text and images paint over it. It gets the stroke
        // width and snake values from animState so its border matches the insets used below.
        TicketBackground(
            modifier = Modifier.matchParentSize(),
            color = colors.ticket,
            isAnimatedBorder = animState.isAnimatedBorder,
            isSnakeActive = animState.isSnakeActive,
            snakeFraction = animState.snakeFraction,
            strokeWidth = animState.usedStrokeWidth,
        )

        // The 0.7f and 0.3f weights split the card's width into a left part of 70% and a right
        // panel of 30%.
        Row(modifier = Modifier.matchParentSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Column(
                modifier =
                    Modifier
                        .weight(0.7f)
                        .fillMaxHeight()
                        .padding(start = spacings.small, end = spacings.small, bottom = spacings.large),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // With weight(1f) the title area takes all height not used by the condition row.
                // Together with SpaceBetween this keeps the basket row at the bottom. A null title
                // shows as empty text.
                Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.CenterStart) {
                    Text(
                        modifier = Modifier.fillMaxWidth().background(Color.White),
                        text = coupon.readTitle().orEmpty(),
                        style = typography.getLabel1(),
                        color = colors.titleColor,
                        maxLines = 2,
                    )
                }

                // Shows a fixed 16dp basket icon and the condition text, which is empty when
                // readConditionInfo returns null.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.coupon_basket),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(modifier = Modifier.width(spacings.medium))
                    Text(
                        text = coupon.readConditionInfo().orEmpty(),
                        style = typography.getCaption(),
                        color = colors.bodyColor,
                    )
                }
            }
            // Padding this panel by the stroke width in use keeps its content inside the drawn
            // border. The padding changes when the animation state changes the stroke.
            Box(
                modifier =
                    Modifier
                        .weight(0.3f)
                        .fillMaxHeight()
                        .padding(animState.usedStrokeWidth)
                        .background(
                            Color.Transparent,
                            RoundedCornerShape(
                                topEnd = AtlasTheme.getRadius().getMedium().toPxFloat,
                                bottomEnd = AtlasTheme.getRadius().getMedium().toPxFloat,
                            ),
                        ),
                contentAlignment = Alignment.Center,
            ) {
                // The condition background image has a fixed size of 88 by 80dp and is centred
                // behind the Column, so the discount and link text are drawn on top of it.
                Image(
                    painter = painterResource(R.drawable.bg_coupon_condition),
                    contentDescription = null,
                    modifier = Modifier.size(width = 88.dp, height = 80.dp).align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Shows the discount in bold 26sp text with an 8f shadow radius. A null
                    // discount shows as empty text.
                    OutlinedTextShadow(
                        text = coupon.readDiscountText().orEmpty(),
                        fontFamily = Typography.Typeface.getCocoFamily(),
                        style = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold),
                        color = colors.bodyColor,
                        shadowColor = colors.shadowColor,
                        shadowRadius = 8f,
                    )
                    Spacer(modifier = Modifier.height(spacings.medium))
                    // The label is padded at its start and bottom so it lines up beside the 16dp
                    // chevron.
                    Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            modifier = Modifier.padding(start = spacings.medium, bottom = spacings.extraSmall),
                            text = stringResource(R.string.coupon_conditions_label),
                            style = typography.getLabel3(),
                            color = colors.bodyColor,
                        )
                        Icon(
                            imageVector = Icons.Solid.getChevronRight(),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint= colors.bodyColor
                        )
                    }
                }
            }
        }

        // The notch overlay is placed last and so paints over the content beneath it. It uses the
        // same stroke width as the background, so the two edges line up.
        TicketNotchOverlay(
            modifier = Modifier.matchParentSize(),
            color = colors.notchColor,
            strokeWidth = animState.usedStrokeWidth,
        )
    }
}

/**
 * Wraps the preview card in MaterialTheme so it can be shown in the design preview.
 */
@Preview(showBackground = true)
@Composable
internal fun CouponItemPreview() {
    MaterialTheme {
        previewCardContent()
    }
}
