/*
 * Names the two trade sides; Context maps a side to a T.
 */
package com.dorvano.finance.fx.ui.model.exchange

enum class ExchangeAspect {
    FROM, TO;

    fun interface Context<T> {
        fun pick(aspect: ExchangeAspect): T
    }
}
