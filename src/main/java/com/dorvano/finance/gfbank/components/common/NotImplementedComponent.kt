/*
 * Shows a centered "Not implemented yet" label in semi-bold body1 with 8-spacing padding, inside a
 * Box whose graphics layer is given the theme's medium shape with 8-spacing corners. The caller's
 * modifier sets the Box's size and placement.
 */
package com.dorvano.finance.gfbank.components.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold

@Composable
fun NotImplementedComponent(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, and the layer's shape is assigned by
    // applyRoundedShape whenever the layer block runs.
    Box(
        modifier = modifier.graphicsLayer(
            block = ::applyRoundedShape
        ), contentAlignment = Alignment.Center
    ) {
        Text(
            text = "Not implemented yet",
            modifier = Modifier
                .padding(Spacing.spacing8),
            style = MaterialTheme.typography.body1.withSemiBold()
        )
    }
}

/**
 * Passed by reference as the graphicsLayer block; copy returns a new shape with every corner set
 * to Spacing.spacing8, so shapes.medium is left unchanged.
 */
private fun applyRoundedShape(scope: GraphicsLayerScope) {
    scope.shape = shapes.medium.copy(all = CornerSize(Spacing.spacing8))
}
