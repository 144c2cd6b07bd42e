/*
 * Holds two shared composable lambdas that take a SliderState. One calls rangeIndicator(), and the
 * other draws a SliderTrack for the given state using the theme's active and inactive slider track
 * colors.
 */
package com.dorvano.getirmoov.feature.home.composable

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import com.dorvano.atlas.AtlasTheme

/**
 * Public lambda references for use in the composable
 */
val fuelRangeSectionContent: @Composable (SliderState) -> Unit = {
    rangeIndicator()
}

val fuelRangeSliderTrackContent: @Composable (SliderState) -> Unit = { sliderState ->
    SliderTrack(
        sliderState = sliderState,
        activeTrackColor = AtlasTheme.getColors().sliderTrackActive(),
        inactiveTrackColor = AtlasTheme.getColors().sliderTrackInactive()
    )
}
