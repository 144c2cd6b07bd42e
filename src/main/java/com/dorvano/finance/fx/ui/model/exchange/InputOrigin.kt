package com.dorvano.finance.fx.ui.model.exchange

import com.dorvano.finance.gfcore.extensions.finiteOrZero

/**
 * Converts an input by the rate: LEFT multiplies, RIGHT divides, NONE yields zero.
 */
enum class InputOrigin {
    NONE, LEFT, RIGHT;

    fun convert(source: Double, rate: Double): Double = when (this) {
        NONE -> 0.0
        // Division by a zero rate gives an infinite or NaN result, hence finiteOrZero.
        LEFT -> (source * rate).finiteOrZero()
        RIGHT -> (source / rate).finiteOrZero()
    }
}
