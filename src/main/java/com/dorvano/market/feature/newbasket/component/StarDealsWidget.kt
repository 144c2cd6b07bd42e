/*
 * Renders a star-deals banner from a StarDealsWidgetUIData, with an isCompact flag that animates
 * it between a 90 dp expanded form and a 60 dp compact form. The background is a looping Lottie
 * animation loaded from a URL when one is given and the widget is expanded; otherwise it is a flat
 * color chosen by eligibility state. On top sits a clickable row: a square thumbnail that shrinks
 * to nothing in compact mode, an HTML title and an arrow badge whose color follows the same state.
 * A preview composable shows sample data inside AtlasTheme.
 */
package com.dorvano.market.feature.newbasket.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R
import com.dorvano.market.feature.newbasket.uidata.StarDealsWidgetUIData
import com.dorvano.market.feature.newbasket.utilty.StarDealsEligibilityState

@Composable
fun StarDealsEligibleWidgetView(
    data: StarDealsWidgetUIData,
    isCompact: Boolean,
    onGoToStarProductsClick: () -> Unit,
) {

    // The outer Box takes this height, so toggling isCompact resizes the whole banner smoothly
    // between 60 dp and 90 dp instead of jumping.
    val animatedHeight by animateDpAsState(
        targetValue = if (isCompact) 60.dp else 90.dp
    )

    // Passed to size(), so it drives both width and height of the thumbnail: a square that
    // animates from 74 dp down to 0 dp.
    val animatedWidth by animateDpAsState(
        targetValue = if (isCompact) 0.dp else 74.dp
    )

    // Only the bottom corners of the background layer use this radius; the top edge stays square.
    val bottomRadius = AtlasTheme.radius.medium

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(animatedHeight)
            .background(AtlasTheme.colors.widgetBackground)
    ) {

        // The animation needs both a non-empty URL and the expanded form, so switching to compact
        // replaces the Lottie layer with the flat color at once, while the height is still
        // animating.
        if (!data.backgroundAnimationUrl.isNullOrEmpty() && !isCompact) {

            // The composition loads asynchronously and is null until ready; during that time
            // nothing is drawn in this layer and the outer widgetBackground shows through.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Url(data.backgroundAnimationUrl)
            )

            // matchParentSize makes the animation follow the Box's current animated height, and
            // Crop scales it to cover that area.
            LottieAnimation(
                composition = composition,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .matchParentSize()
                    .clip(
                        RoundedCornerShape(
                            bottomStart = bottomRadius,
                            bottomEnd = bottomRadius
                        )
                    )
            )
        } else {
            // Only Applied gets appliedBackground; every other state, Eligible included, falls
            // back to eligibleBackground.
            val fallbackBackgroundColor = if (data.state == StarDealsEligibilityState.Applied) {
                AtlasTheme.colors.appliedBackground
            } else {
                AtlasTheme.colors.eligibleBackground
            }

            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(
                        RoundedCornerShape(
                            bottomStart = bottomRadius,
                            bottomEnd = bottomRadius
                        )
                    )
                    .background(fallbackBackgroundColor)
            )
        }

        // The whole row is the click target, and clickable comes before padding, so the padded
        // margin also responds to taps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onGoToStarProductsClick() }
                .padding(
                    horizontal = AtlasTheme.spacing.medium,
                    vertical = AtlasTheme.spacing.small
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The white rounded background is drawn at the animated size, so at 0 dp the box has
            // no visible area.
            Box(
                modifier = Modifier
                    .size(animatedWidth)
                    .background(
                        Color.White,
                        RoundedCornerShape(AtlasTheme.radius.medium)
                    ),
                contentAlignment = Alignment.Center
            ) {

                // Content is composed only while the box has some size, so neither the image nor
                // the animation is loaded while the thumbnail is fully collapsed; during the
                // animation any value above 0 dp still shows it.
                if (animatedWidth > 0.dp) {
                    // picUrl wins over animationUrl; if both are null, the box stays an empty
                    // white square.
                    when {
                        data.picUrl != null -> {
                            AsyncImage(
                                model = data.picUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(AtlasTheme.spacing.small)),
                                contentScale = ContentScale.Crop
                            )
                        }

                        data.animationUrl != null -> {
                            val composition by rememberLottieComposition(
                                spec = LottieCompositionSpec.Url(data.animationUrl)
                            )
                            // Unlike the image, which fills the box, the animation keeps a fixed
                            // 48 dp and is centered inside the 74 dp square.
                            LottieAnimation(
                                composition = composition,
                                iterations = LottieConstants.IterateForever,
                                modifier = Modifier
                                    .size(48.dp)
                                    .clip(RoundedCornerShape(AtlasTheme.spacing.small))
                            )
                        }

                    }
                }
            }


            // In compact mode the gap after the thumbnail is removed, so the title starts at the
            // row padding; this switches instantly while the thumbnail width is still animating.
            if (!isCompact) { Spacer(Modifier.width(AtlasTheme.spacing.medium)) }

            // Each comma in the title starts a new line
            HtmlText(
                html = data.title.orEmpty().replace(",", ",<br>"),
                modifier = Modifier.weight(1f)
            )

            // The title's weight(1f) takes all remaining width, which pushes this gap and the
            // arrow badge to the end of the row.
            Spacer(Modifier.width(AtlasTheme.spacing.medium))

            // A fixed 32 dp white badge for the arrow, the same size in both forms.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        Color.White,
                        RoundedCornerShape(AtlasTheme.radius.small)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Same rule as the fallback background: the purple arrow for Applied, the green
                // arrow for any other state.
                val icon = painterResource(
                    if (data.state == StarDealsEligibilityState.Applied) {
                        R.drawable.ic_arrow_right_purple
                    } else {
                        R.drawable.ic_arrow_right_green
                    }
                )
                // Color.Unspecified keeps the drawable's own colors instead of tinting it with the
                // current content color.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(7.dp, 11.dp),
                    tint = Color.Unspecified,
                )
            }
        }
    }
}



/**
 * Shows the expanded Eligible form with picUrl set and animationUrl null, so the thumbnail goes
 * through the image branch.
 */
@Composable
@Preview(showBackground = true)
fun StarDealsEligibleWidgetViewPreview() {
    val data = StarDealsWidgetUIData(
        picUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/1/1b/Fairy.jpg/220px-Fairy.jpg" ,
        animationUrl = null,
        backgroundAnimationUrl = "https://images.unsplash.com/photo-1589987601329-4c1bbfd2172b",
        title = "Sepetini <b>400 TL</b> yap, sepetin yıldızlarını indirimli al! 🤩",
        state = StarDealsEligibilityState.Eligible,
        description = null,

        )
    // AtlasTheme supplies the colors, radius and spacing values the widget reads.
    AtlasTheme {
        StarDealsEligibleWidgetView(
            data = data,
            isCompact = false,
            onGoToStarProductsClick = { }
        )
    }
}
