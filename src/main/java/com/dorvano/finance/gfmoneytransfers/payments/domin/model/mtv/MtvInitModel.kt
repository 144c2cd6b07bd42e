/*
 * Holds a code-entry screen's state: a year picked from a list and a code typed in three parts,
 * checked as one joined string against an optional regex.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv

data class MtvInitModel(
    val screenTitle: String? = null,
    val regex: String? = null,
    val years: List<String>? = null,
    val selectedYear: String? = null,
    val cityCodeText: String? = null,
    val charCodeText: String? = null,
    val numCodeText: String? = null
) {
    // True when some code part was entered and the combined code does not match the regex
    val isInvalidCode: Boolean
        get() = if (cityCodeText.isNullOrEmpty() && charCodeText.isNullOrEmpty() && numCodeText.isNullOrEmpty()) false else regex?.toRegex()?.matches(cityCodeText + charCodeText + numCodeText) == false
    /**
     * With no regex, matches yields null, so the code never counts as invalid, and completeness
     * rests only on all four fields being filled.
     */
    val isComplete: Boolean
        get() = !isInvalidCode && selectedYear.isNullOrEmpty().not() && cityCodeText.isNullOrEmpty().not() && charCodeText.isNullOrEmpty().not() && numCodeText.isNullOrEmpty().not()
}
