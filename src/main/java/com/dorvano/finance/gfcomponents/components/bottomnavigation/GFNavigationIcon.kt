/*
 * Draws one bottom-navigation icon in one of two ways. Lottie wrappers play a set number of times
 * with no tint and then get the active or inactive color filter. Any other wrapper is drawn as a
 * static image tinted with the ambient content color. A saveable play counter keeps that state
 * across recreation, and the tint choice is recomputed whenever the counter or the selection
 * changes.
 */
package com.dorvano.finance.gfcomponents.components.bottomnavigation

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieContent
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

@Composable
internal fun GFNavigationIcon(
    modifier: Modifier = Modifier,
    icon: ImageWrapper,
    isSelected: Boolean,
    activeColor: Color,
    inactiveColor: Color
) {
    // Static images ignore activeColor, inactiveColor and isSelected, so their tint comes only
    // from LocalContentColor and LocalContentAlpha.
    when (icon) {
        is ImageWrapper.Lottie -> {
            // With iterations = 1, the icon plays once untinted and is tinted from then on.
            NavigationLottieIcon(
                modifier = modifier,
                lottie = icon,
                activeColor = activeColor,
                inactiveColor = inactiveColor,
                isSelected = isSelected,
                iterations = 1
            )
        }

        else -> {
            GFImage(
                modifier = modifier,
                wrapper = icon,
                colorFilter =
                    ColorFilter.tint(
                        color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                    )
            )
        }
    }
}

@Composable
private fun NavigationLottieIcon(
    modifier: Modifier = Modifier,
    lottie: ImageWrapper.Lottie,
    activeColor: Color,
    inactiveColor: Color,
    isSelected: Boolean,
    iterations: Int
) {
    // Number of finished plays; the tint is applied only once all iterations are done
    var playCount by rememberSaveable { mutableIntStateOf(0) }

    // The "**" keypath targets every layer, and SRC_ATOP recolors only pixels already drawn, so
    // the icon keeps its shape and transparency.
    val activeProperty = rememberLottieDynamicProperty(
        LottieProperty.COLOR_FILTER,
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            activeColor.toArgb(),
            BlendModeCompat.SRC_ATOP
        ),
        "**"
    )
    val activeProperties = rememberLottieDynamicProperties(activeProperty)

    val inactiveProperty = rememberLottieDynamicProperty(
        LottieProperty.COLOR_FILTER,
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            inactiveColor.toArgb(),
            BlendModeCompat.SRC_ATOP
        ),
        "**"
    )
    val inactiveProperties = rememberLottieDynamicProperties(inactiveProperty)

    // For example, with iterations 1 and playCount 0 the result is null and the animation plays
    // untinted. After the end callback playCount is 1, so the result becomes inactiveProperties or
    // activeProperties depending on isSelected.
    val properties = remember(playCount, isSelected) {
        when {
            playCount < iterations -> {
                null
            }

            !isSelected -> {
                inactiveProperties
            }

            else -> {
                activeProperties
            }
        }
    }

    // Each end callback raises playCount. Once playCount reaches iterations, isPlaying turns false
    // and the tinted properties take effect.
    GFLottieContent(
        modifier = modifier,
        lottie = lottie,
        properties = properties,
        isPlaying = playCount < iterations,
        iterations = iterations,
        onAnimationEnd = { playCount++ }
    )
}
