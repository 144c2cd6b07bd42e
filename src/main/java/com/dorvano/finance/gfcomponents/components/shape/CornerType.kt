/*
 * Names the corner styles that the custom shape outline can draw.
 */
package com.dorvano.finance.gfcomponents.components.shape

enum class CornerType {
    CUT, ROUNDED, NONE
}
