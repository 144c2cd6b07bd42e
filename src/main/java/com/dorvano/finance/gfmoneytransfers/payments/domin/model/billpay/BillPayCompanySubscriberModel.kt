/*
 * Describes one subscriber input field of a bill-pay company, with its length limits and keyboard
 * type, and keeps the entered text so its length can be checked.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay

import com.dorvano.finance.gfcore.extensions.emptyString

data class BillPayCompanySubscriberModel constructor(
    val subscriberId: String? = null,
    val subscriberName: String? = null,
    val subscriberParameterName: String? = null,
    val subscriberLabel: String? = null,
    val subscriberHint: String? = null,
    val subscriberMinLength: Int = 0,
    val subscriberMaxLength: Int = 0,
    val subscriberInfoText: String? = null,
    val subscriberKeyboard: BillPaySubscriberKeyboardType = BillPaySubscriberKeyboardType.NUMERIC,
    val subscriberValue: String? = null,
    val text: String = String.emptyString
) {
    fun isLengthValid(): Boolean {
        val length = text.length
        // Both bounds are inclusive: with the 0 and 0 defaults only empty text passes, and if max
        // is below min nothing passes.
        return length in subscriberMinLength..subscriberMaxLength
    }
}
