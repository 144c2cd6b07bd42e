/*
 * Provides the three tap targets a stepper uses to decrease, increase or remove a count. Each one
 * draws a centered solid icon in the same theme tint inside a box that forwards taps to its own
 * callback. The three share one layout and differ only in icon, description and callback, so a
 * change to sizing or tint usually belongs in all three.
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
import com.dorvano.atlas.ui.icon.solid.getMinus
import com.dorvano.atlas.ui.icon.solid.getPlus
import com.dorvano.atlas.ui.icon.solid.getTrash

@Composable
fun StepperDecreaseButton(modifier: Modifier, iconSize: Int, onDecrease: () -> Unit) {
    // The caller's modifier comes first, so its size limits fillMaxSize. Filling before clickable
    // makes the whole cell respond to taps, not only the icon.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onDecrease() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Solid.getMinus(),
            contentDescription = "DecreaseCount",
            modifier = Modifier.size(iconSize.dp),
            tint = AtlasTheme.colors.o1(),
        )
    }
}

@Composable
fun StepperIncreaseButton(modifier: Modifier, iconSize: Int, onIncrease: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onIncrease() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Solid.getPlus(),
            contentDescription = "Increase Count",
            modifier = Modifier.size(iconSize.dp),
            tint = AtlasTheme.colors.o1()
        )
    }
}

@Composable
fun StepperRemoveButton(modifier: Modifier, iconSize: Int, onRemove: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable { onRemove() },
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Solid.getTrash(),
            contentDescription = "Remove",
            modifier = Modifier.size(iconSize.dp),
            tint = AtlasTheme.colors.o1(),
        )
    }
}
