/*
 * Holds an optional requested currency and a currency list that is empty by default.
 */
package com.dorvano.finance.fx.data.api.model.viewdata

data class Currencies(
    val requested: Currency? = null,
    val list: List<Currency> = emptyList(),
)
