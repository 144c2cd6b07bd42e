/*
 * Renders a full-width, rounded info banner from a MoovInfoPanelUiModel: an optional looping
 * Lottie icon loaded from a URL, followed by the message text. The background and text colors come
 * from strings in the model, parsed with Android's color parser. When parsing throws, the theme's
 * info colors are used instead. The icon composable loads its animation asynchronously and shows
 * nothing until the animation is ready.
 */
package com.dorvano.moov.clean.shared.ui.component

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.clean.shared.domain.model.MoovInfoPanelUiModel

@Composable
internal fun CleaningInfoCard(
    uiModel: MoovInfoPanelUiModel,
    modifier: Modifier = Modifier
) {
    // A malformed value such as "#12" makes parseColor throw, so the theme's info background is
    // used.
    val bgColor = parseColorOrDefault(uiModel.backgroundColor, AtlasTheme.colors.infoBackground)
    val textColor = parseColorOrDefault(uiModel.textColor, AtlasTheme.colors.infoText)

    // Background comes before padding in the chain, so the color also fills the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = bgColor,
                shape = RoundedCornerShape(AtlasTheme.radius.medium)
            )
            .padding(
                horizontal = AtlasTheme.spacing.large,
                vertical = AtlasTheme.spacing.small
            ),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Copying the property to a local lets the null check smart-cast it to String.
        val iconUrl = uiModel.iconUrl
        if (iconUrl != null) {
            CleaningLottieAnimation(url = iconUrl)
        }

        Text(
            text = uiModel.message,
            color = textColor,
            style = AtlasTheme.typography.body
        )
    }
}

@Composable
private fun CleaningLottieAnimation(
    url: String,
    modifier: Modifier = Modifier
) {
    // The composition is null until the URL has been fetched and parsed.
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(url))
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    // The fixed 24dp box keeps the icon slot sized while the composition is still null, so the
    // text does not shift once it loads.
    Box(modifier = modifier.size(24.dp)) {
        composition?.let {
            LottieAnimation(
                composition = it,
                progress = { progress },
                modifier = Modifier.matchParentSize()
            )
        }
    }
}

// Falls back to the given color when the string is not a valid color.
private fun parseColorOrDefault(
    colorString: String,
    defaultColor: Color
): Color {
    // Compose's Color(Int) wraps the ARGB int that parseColor returns for forms like "#RRGGBB" or
    // "#AARRGGBB".
    return try {
        Color(AndroidColor.parseColor(colorString))
    } catch (e: Exception) {
        defaultColor
    }
}
