/*
 * Holds the settings for all four corners, which the outline builder reads one corner at a time.
 */
package com.dorvano.finance.gfcomponents.components.shape

data class ShapeDecoration(
    val topStart: ShapeCorner = ShapeCorner(),
    val topEnd: ShapeCorner = ShapeCorner(),
    val bottomEnd: ShapeCorner = ShapeCorner(),
    val bottomStart: ShapeCorner = ShapeCorner(),
)
