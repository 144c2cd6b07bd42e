/*
 * Single-method interface mapping a direction to a T, usable as a lambda.
 */
package com.dorvano.finance.fx.ui.model.exchange

internal fun interface ExchangeContext<T> {
    fun pick(direction: ExchangeDirection): T
}
