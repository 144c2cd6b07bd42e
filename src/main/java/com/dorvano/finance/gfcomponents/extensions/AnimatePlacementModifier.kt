/*
 * Animates a component's moves between layout positions. Placement callbacks write the rounded
 * root position into shared state. The offset lambda runs at placement time and steers a lazily
 * created spring Animatable toward that position. Content is shifted by the animated value minus
 * the real position, so it first shows at its old spot and then glides to the new one.
 * composedModifier must be called from composition so the remembered states and scope last across
 * recompositions.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [Modifier] that animates changes to its measured position in a parent layout.
 *
 * Tracks the component's position via [onPlaced], and smoothly animates the
 * offset from its previous placement to its new placement using a spring [Animatable].
 */
internal object AnimatePlacementModifier {

    private fun readOffset(state: MutableState<IntOffset>): IntOffset = state.value

    private fun setOffset(state: MutableState<IntOffset>, value: IntOffset) {
        state.value = value
    }

    private fun onPlaced(state: MutableState<IntOffset>, coordinates: LayoutCoordinates) {
        // Rounds the position to whole pixels and stores it as the target that computeOffset
        // animates toward.
        setOffset(state, coordinates.positionInRoot().round())
    }

    private fun computeOffset(
        scope: CoroutineScope,
        animatableState: MutableState<Animatable<IntOffset, AnimationVector2D>?>,
        offsetState: MutableState<IntOffset>,
        density: Density,
    ): IntOffset {
        // The Animatable is created once and starts at the position read at that moment, so the
        // first pass gives a zero offset instead of an animation.
        val animatable = animatableState.value
            ?: Animatable(readOffset(offsetState), IntOffset.VectorConverter).also { animatableState.value = it }
        // An animation starts only when the placement has moved since the last target. A new
        // animateTo interrupts one still running on the same Animatable.
        if (animatable.targetValue != readOffset(offsetState)) {
            scope.launch {
                animatable.animateTo(
                    targetValue = readOffset(offsetState),
                    animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
                )
            }
        }
        // Example: a move from (0,100) to (0,300) first returns (0,-200), which eases to (0,0) as
        // the spring settles.
        return animatableState.value
            ?.let { it.value - readOffset(offsetState) }
            ?: IntOffset.Zero
    }

    /**
     * Attaches the animate-placement behavior to the [modifier] chain.
     *
     * @return A [Modifier] that tracks placement changes and animates offset transitions.
     */
    @Composable
    fun composedModifier(modifier: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        val offsetState = remember { mutableStateOf(IntOffset.Zero) }
        val animatableState = remember { mutableStateOf<Animatable<IntOffset, AnimationVector2D>?>(null) }
        val onPlacedFunction = remember { { coordinates: LayoutCoordinates -> onPlaced(offsetState, coordinates) } }
        val offsetModifier = modifier.onPlaced(onPlacedFunction)
        // Keyed on scope so the lambda is rebuilt only when the coroutine scope changes. The
        // states it captures are remembered for the whole composition.
        val offsetFunction = remember(scope) {
            { density: Density -> computeOffset(scope, animatableState, offsetState, density) }
        }
        return offsetModifier.offset { offsetFunction(this) }
    }
}
