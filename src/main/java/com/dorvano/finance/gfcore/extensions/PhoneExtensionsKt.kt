/*
 * Checks phone numbers two ways: a general check parses and formats with libphonenumber under an
 * optional region, and a Turkish mobile check drops one known prefix, applies removeSpaces, then
 * matches ten digits starting with 5, optionally written as "(5xx)xxxxxxx".
 */
package com.dorvano.finance.gfcore.extensions

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

fun String.isValidPhoneNumber(countryCode: String? = null): Pair<String?, Boolean>{

    val phoneUtil = PhoneNumberUtil.getInstance()

    try {

        // With a null region, parsing needs an international "+" form, otherwise it throws and the
        // result is null to false.
        val phoneNumber = phoneUtil.parse(this, countryCode?.uppercase())
        val phoneNumberFormatted = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)


        // The formatted string is returned even when the number is invalid.
        return phoneNumberFormatted to phoneUtil.isValidNumber(phoneNumber)

    } catch (numberParseException: NumberParseException) {
        GFLogger.e(numberParseException)
        return null to false
    }

}

fun String.validateTurkishMobile(): Pair<String,Boolean> {
    val turkishPhoneRegex = Regex("^\\(5\\d{2}\\)\\d{7}\$")
    val turkishPhoneRegex2 = Regex("^5\\d{9}$")
    val normalizedPhoneNumber = this.normalizePhoneNumber()
    val result = turkishPhoneRegex.matches(normalizedPhoneNumber)
                    || (turkishPhoneRegex2.matches(normalizedPhoneNumber))

    // Matching uses the normalized number before removeAmountRegexMatches is applied.
    return normalizedPhoneNumber.removeAmountRegexMatches() to result
}

private fun String.normalizePhoneNumber(): String {
    var number = this
    // Only the first matching prefix is dropped, so "0090…" loses just one zero.
    if (number.startsWith("0"))
        number = number.drop(1)
    else if (number.startsWith("90"))
        number = number.drop(2)
    else if (number.startsWith("+90"))
        number = number.drop(3)

    return number.removeSpaces()
}
