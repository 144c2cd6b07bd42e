/*
 * Models one tax text input field with its labels, length limits, keyboard type, pattern and
 * current text, and checks whether that text is acceptable.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax

import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class TaxTextComponentModel(
    val subscriberId: String? = null,
    val subscriberName: String? = null,
    val subscriberParameterName: String? = null,
    val subscriberLabel: TextWrapper? = null,
    val subscriberHint: TextWrapper? = null,
    val subscriberMinLength: Int = 0,
    val subscriberMaxLength: Int = 0,
    val subscriberInfoText: TextWrapper? = null,
    val subscriberKeyboard: TaxTextKeyboardType = TaxTextKeyboardType.ALPHA_NUMERIC,
    val subscriberRegex: String? = null,
    val subscriberAutoAddingParam: String? = null,
    val subscriberAutoAddingPart: String? = null,
    val subscriberValue: String? = null,
    val disabled: Boolean = false,
    val text: String = String.emptyString
) {
    // A disabled field is always valid; otherwise length and regex must both match
    fun isValid(): Boolean {
        // A null regex counts as a match, and matches() needs the whole text to fit, so the
        // pattern \d+ rejects "12a".
        val isRegexValid = subscriberRegex?.toRegex()?.matches(text).orTrue()
        // The default limits give the range 0..0, so any non-empty enabled text fails: "5" has
        // length 1. If the minimum is above the maximum, the range is empty and every enabled text
        // fails.
        if (!disabled && (text.length !in subscriberMinLength..subscriberMaxLength || !isRegexValid)) return false
        return true
    }
}
