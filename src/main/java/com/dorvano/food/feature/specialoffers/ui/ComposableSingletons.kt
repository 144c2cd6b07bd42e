/*
 * Keeps composable lambdas as vals in singleton objects, so each one is a single shared instance.
 * One lambda fills a lazy-list item in the special offers bottom sheet; the other draws one timer
 * character.
 */
package com.dorvano.food.feature.specialoffers.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

internal object ComposableSingletons {

    internal object SpecialOffersBottomSheetKt {
        /**
         * This item draws nothing. It only reserves a 100 dp square of empty space.
         */
        internal val BottomSheetItemLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.size(100.dp))
        }
    }

    internal object SpecialOffersAnimatedCountDownTimerKt {
        /**
         * Each character is drawn as text in the theme's timer digit color and typography. The
         * AnimatedContentScope receiver means it runs as AnimatedContent content.
         */
        internal val CountDownTimerLambda: @Composable AnimatedContentScope.(Char) -> Unit = {
            Text(it.toString(), color = AtlasTheme.colors.timerDigit, style = AtlasTheme.typography.timerDigit)
        }
    }
}
