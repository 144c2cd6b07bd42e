package com.dorvano.atlas.ui.component.addressbar

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.EstimatedTimeDisplay

/**
 * Holds reusable composable lambdas for AddressBar components
 * (index text and time display).
 */
object ComposableSingletonsAddressBarComponentsKt {

    /** Lambda defining how an index is shown as address text. */
    val indexLambda: @Composable AnimatedContentScope.(Int) -> Unit = { index ->
        AddressText(
            text = index.toString(),
            style = AtlasTheme.typography.textMedium,
            color = AtlasTheme.colors.textOnPrimary
        )
    }

    /** Lambda defining how a time display (main value + unit text) is rendered. */
    val timeRowLambda: @Composable AnimatedContentScope.(EstimatedTimeDisplay.Standard) -> Unit = { state ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both texts align by baseline rather than centre. Their styles differ in size, so
            // this keeps the unit on the same text line as the value.
            AddressText(
                text = state.valueText,
                modifier = Modifier.alignByBaseline(),
                style = with(AddressBarDefaults) { state.type.getStyleForTimeText() },
                color = AtlasTheme.colors.textOnPrimary
            )
            // The gap comes from theme spacing, so it follows the theme instead of a fixed dp.
            Spacer(Modifier.width(AtlasTheme.spacing.extraSmall))
            // The unit style comes from the same typeValue as the value text, so both always
            // follow one DurationType.
            AddressText(
                text = state.unitText,
                modifier = Modifier.alignByBaseline(),
                style = with(AddressBarDefaults) { state.type.getStyleForTimeUnit() },
                color = AtlasTheme.colors.textOnPrimary
            )
        }
    }
}
