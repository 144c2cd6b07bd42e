/*
 * Stateless checks for phone number, email and password input, plus lookup of the localized
 * message for each validation error type. The checks are plain string tests. getErrorMessage reads
 * resources through the MultiPaySdk singleton's component, so the SDK must be set up before it is
 * called.
 */
package com.dalvobex.multipaysdk.util

import android.util.Patterns
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.R
import com.dalvobex.multipaysdk.data.model.type.ValidationErrorType

object Validator {
    /**
     * Expects a formatted GSM number of 16 characters starting with "0".
     */
    fun isValidGsm(gsm: String): Boolean =
        gsm.isNotEmpty() && gsm.length == 16 && gsm.startsWith("0")

    /**
     * Uses Android's Patterns.EMAIL_ADDRESS.
     */
    fun isValidEmail(email: String): Boolean =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Password length must be between 8 and 20 characters.
     */
    fun isValidPassword(password: String): Boolean = password.isNotEmpty() && password.length >= 8 && password.length <= 20

    /**
     * The whole string must match, and the pattern passes if at least one ASCII letter appears
     * anywhere. For example, "12a3" is true, while "123" and "é1" are false.
     */
    private fun containsLetter(input: String): Boolean = input.matches(".*[a-zA-Z]+.*".toRegex())

    /**
     * Returns 2 for empty input, 0 if the input contains a letter, 1 otherwise.
     */
    fun validateInput(str: String): Int {
        // Emptiness is checked first so that "" gives 2 and not 1. For example, "abc1" gives 0 and
        // "1234" gives 1.
        return if (str.isEmpty()) {
            2
        } else if (containsLetter(str)) {
            0
        } else {
            1
        }
    }

    /**
     * Each listed type maps to its own string resource. Any other enum value falls to else and
     * yields an empty string.
     */
    fun getErrorMessage(type: ValidationErrorType): String {
        return when (type) {
            ValidationErrorType.NAME -> MultiPaySdk.instance.component().getString(R.string.validation_name_multipay_sdk)
            ValidationErrorType.SURNAME -> MultiPaySdk.instance.component().getString(R.string.validation_surname_multipay_sdk)
            ValidationErrorType.EMAIL -> MultiPaySdk.instance.component().getString(R.string.validation_email_multipay_sdk)
            ValidationErrorType.GSM -> MultiPaySdk.instance.component().getString(R.string.validation_gsm_multipay_sdk)
            ValidationErrorType.EMAIL_GSM -> MultiPaySdk.instance.component().getString(R.string.validation_email_or_gsm_multipay_sdk)
            else -> ""
        }
    }
}
