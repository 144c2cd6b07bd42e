package com.dorvano.atlas

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The outline a [shadow] is drawn with.
 */
enum class ShadowShape(val shape: Shape) {
    Rectangle(RectangleShape),
    Circle(CircleShape)
}
