/*
 * Provides three stepper buttons, for decrease, increase and remove, all built the same way: a box
 * that fills its allowed size, takes taps across that whole area and centers a primary-tinted icon
 * drawn at iconSize dp. They hold no state, and each only forwards a tap to its callback. The
 * caller decides which buttons to show and where to place them.
 */
package com.dorvano.atlas.ui.component.stepper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Minus
import com.dorvano.atlas.ui.icon.solid.Plus
import com.dorvano.atlas.ui.icon.solid.Trash

/**
 * Shows a minus icon in primary and calls onDecrease when tapped.
 */
@Composable
fun StepperDecreaseButton(modifier: Modifier, iconSize: Int, onDecrease: () -> Unit) {
    // fillMaxSize comes after the caller's modifier, so any size the caller sets bounds the fill,
    // and clickable comes after it so the whole filled area takes taps.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onDecrease() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.solid.Minus,
            contentDescription = "DecreaseCount",
            modifier = Modifier.size(iconSize.dp),
            tint = AtlasTheme.colors.primary,
        )
    }
}

/**
 * Unlike CollapsedStepper, the tint is always primary and there is no loading state.
 */
@Composable
fun StepperIncreaseButton(modifier: Modifier, iconSize: Int, onIncrease: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onIncrease() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.solid.Plus,
            contentDescription = "Increase Count",
            modifier = Modifier.size(iconSize.dp),
            tint = AtlasTheme.colors.primary
        )
    }
}

/**
 * Uses the same layout as the increase and decrease buttons, with a trash icon that calls
 * onRemove.
 */
@Composable
fun StepperRemoveButton(modifier: Modifier, iconSize: Int, onRemove: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onRemove() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.solid.Trash,
            contentDescription = "Remove",
            modifier = Modifier.size(iconSize.dp),
            tint = AtlasTheme.colors.primary,
        )
    }
}
