/*
 * Renders a fixed 60dp rounded card for the order-success screen, with an optional animated icon,
 * an optional description and a small track button in one row. The icon source is picked from the
 * order's URL values and passed to TrackIcon, which loads it as a Lottie animation from the
 * network and loops it.
 */
package com.dorvano.core.feature.ordersuccess.customview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonSize
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.feature.ordersuccess.model.business.TrackOrder

/**
 * A null order still shows the button, with an empty title and the click callback attached, but no
 * icon or description.
 */
@Composable
fun OrderSuccessTrackOrderView(
    modifier: Modifier = Modifier,
    onTrackButtonClick: () -> Unit,
    order: TrackOrder?,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.cardCorner))
            .background(AtlasTheme.colors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AtlasTheme.spacing.contentSpacing()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.contentSpacing())
        ) {
            // Prefers the Lottie URL and falls back to the icon URL
            order?.let { data ->
                (data.getLottieUrlValue().takeIf {
                    // When this check fails, the chain tries the icon URL; if both fail, no icon
                    // is added and the row starts with the description.
                    it.isPresent()
                } ?: data.getIconURLValue().takeIf {
                    it.isPresent()
                })?.let { TrackIcon(it) }
            }

            // The weight(1f) lets the description fill the width left over by the icon and button,
            // which pushes the button to the row's end.
            order?.getDescriptionValue()?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier.weight(1f),
                    color = AtlasTheme.colors.textColor,
                    maxLines = 2,
                    style = AtlasTheme.typography.textStyle
                )
            }

            // A missing title becomes an empty string rather than hiding the button.
            SecondaryButton(order?.getButtonTitleValue() ?: "", onClick = onTrackButtonClick, size = ButtonSize.Small)
        }
    }
}

@Composable
fun TrackIcon(lottieUrl: String)  {
    // The URL is loaded as a Lottie composition even when it came from the icon URL fallback.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.Url(lottieUrl))
    // The composition is null until loading finishes, so nothing is drawn until then; the progress
    // then loops with no end.
    val progress by animateLottieCompositionAsState(composition, iterations =  LottieConstants.IterateForever)
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(AtlasTheme.radius.iconCorner))
            .background(AtlasTheme.colors.iconBackground),
        contentAlignment = Alignment.Center
    ) {
        // The 28dp animation is centered in the 40dp box, leaving a 6dp border of icon background
        // on each side.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(28.dp)
        )
    }
}
