/*
 * Currency display details; symbol and code default to null, and isSymbolFirst defaults to false.
 */
package com.dorvano.core.domain.model.business

data class CurrencyBO(
        val symbol: String? = null,
        val codeAlpha: String? = null,
        val isSymbolFirst: Boolean = false)
