/*
 * Parses source text into a constant by exact match and treats every source except GETIR_FINANS as
 * public flow.
 */
package com.dorvano.finance.gfacc.account.domain.model.enums

enum class AccountCalculationSourceType(val text: String) {
    GETIR("getir"),
    GETIR_FINANS("getirfinans"),
    EXTERNAL("external");

    val isPublicFlow: Boolean
        get() = this != GETIR_FINANS

    companion object {
        fun fromText(text: String?): AccountCalculationSourceType {
            // Null or unknown text such as "Getir" falls back to GETIR_FINANS, so isPublicFlow
            // reports false.
            return entries.firstOrNull { it.text == text } ?: GETIR_FINANS
        }
    }
}
