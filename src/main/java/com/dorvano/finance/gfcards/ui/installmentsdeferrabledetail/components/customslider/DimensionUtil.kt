/*
 * Float helpers that map a slider value to a 0–1 fraction, to a label offset within a box, or onto
 * another span.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.components.customslider

import androidx.compose.ui.unit.dp
import kotlin.ranges.ClosedFloatingPointRange

fun fractionInRange(a: Float, b: Float, pos: Float): Float {
    val range = b - a
    // A zero-width range returns 0 instead of dividing by zero. Otherwise the result is clamped,
    // so a=2, b=10 gives 0.5 at pos 6 and 1 at pos 12.
    return if (range == 0f) 0f else ((pos - a) / range).coerceIn(0f, 1f)
}
fun fractionInSpan(start: Float, end: Float, pos: Float): Float {
    val range = end - start
    return if (range == 0f) 0f else ((pos - start) / range).coerceIn(0f, 1f)
}
// Horizontal offset of the label inside the box for the given slider value
fun thumbOffset(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    boxWidth: Float,
    labelWidth: Float
): Float {
    val clamped = value.coerceIn(valueRange.start, valueRange.endInclusive)
    val fraction = fractionInRange(valueRange.start, valueRange.endInclusive, clamped)

    // Only the width left beside the label can be travelled. Value 6 in 1..11, with box 300 and
    // label 40, gives 0.5 × 260 = 130.
    val trackWidthDp = boxWidth - labelWidth

    return (trackWidthDp.dp * fraction).value
}
fun lerp(start: Float, end: Float, amount: Float): Float {
    return (1 - amount) * start + amount * end
}
// Maps pos from [start1, end1] onto [start2, end2]
fun remapValue(
    start1: Float,
    end1: Float,
    pos: Float,
    start2: Float,
    end2: Float
): Float {
    // Example: pos 5 in [0,10] mapped onto [100,200] gives 150. A pos outside the first span
    // clamps to its ends.
    return lerp(start2, end2, fractionInSpan(start1, end1, pos))
}
