package com.dorvano.finance.fx.ui.model.rates

import com.dorvano.finance.gfcore.extensions.comma

data class RateAmount(val integer: String, val decimal: String) {

    companion object {
        /** Splits a formatted rate into its integer and decimal parts. */
        fun parse(text: String): RateAmount {
            val parts = text.split(String.comma)
            // Text must contain the separator; anything after a second separator is dropped.
            return RateAmount(parts[0], parts[1])
        }
    }
}
