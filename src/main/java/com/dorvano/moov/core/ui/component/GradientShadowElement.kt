package com.dorvano.moov.core.ui.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

/**
 * Creates the shadow node once and hands later values to its update, which redraws only when
 * one of them changed.
 */
internal data class GradientShadowElement(
    val height: Dp,
    val color: Color,
    val startFraction: Float,
    val endFraction: Float,
    val position: ShadowPosition
) : ModifierNodeElement<GradientShadowNode>() {

    override fun create() = GradientShadowNode(height, color, startFraction, endFraction, position)

    override fun update(node: GradientShadowNode) {
        node.update(height, color, startFraction, endFraction, position)
    }
}
