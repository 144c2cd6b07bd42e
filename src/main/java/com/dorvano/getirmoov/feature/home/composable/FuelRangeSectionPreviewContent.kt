/*
 * Preview harness that keeps a MoovFuelRangeUiModel in a MutableState and renders FuelRangeSection
 * on a surface-colored background. It feeds every snapped slider value back into the model, so the
 * thumb and labels move as they would in real use. state is lateinit and must be assigned before
 * content() composes.
 */
package com.dorvano.getirmoov.feature.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.getirmoov.domain.model.home.MoovFuelRangeUiModel

internal class FuelRangeSectionPreviewContent {
    lateinit var state: MutableState<MoovFuelRangeUiModel>

    @Composable
    fun content() {
        Box(
            modifier = Modifier.background(AtlasTheme.colors.surface),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.padding(0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The remembered lambda stays the same instance across recompositions and routes
                // each value to onRangeChange.
                FuelRangeSection(
                    model = state.value,
                    onValueChange = remember { { value: Float -> onRangeChange(value) } }
                )
            }
        }
    }

    private fun onRangeChange(value: Float) {
        // copy changes only selectedMinRange; writing state.value triggers recomposition with the
        // new model.
        state.value = state.value.copy(
            selectedMinRange = value
        )
    }
}
