/*
 * Holds a height and width, and isEmpty is true only when both are at most zero.
 */
package com.zaltario.view

data class SegmentDimension(val height: Float, val width: Float) {

    fun isEmpty(): Boolean {
        return this.height <= 0.0f && this.width <= 0.0f
    }
}
