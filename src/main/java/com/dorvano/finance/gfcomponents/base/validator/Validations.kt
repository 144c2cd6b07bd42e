package com.dorvano.finance.gfcomponents.base.validator

import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.comma
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.formatAsDate
import com.dorvano.finance.gfcore.extensions.isValidEmail
import com.dorvano.finance.gfcore.extensions.isAfterYesterday
import com.dorvano.finance.gfcore.extensions.isOlderThanYears
import com.dorvano.finance.gfcore.extensions.toDate
import com.dorvano.finance.gfcore.extensions.isValid
import com.dorvano.finance.gfcore.extensions.isValidPhoneNumber
import com.dorvano.finance.gfcore.extensions.formattedWithComma
import com.dorvano.finance.gfcore.extensions.removeExtraDots
import com.dorvano.finance.gfcore.extensions.removeSymbols
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Every check returns null when the input passes and a TextWrapper message when it fails. The rule
 * lists keep their rules in the order declared.
 */
object Validations {

    // region constants

    private const val MAX_LENGTH = 8

    // endregion

    // region rule definitions

    /**
     * Validation rule that checks not empty and null string input.
     *
     * Returns error string if the given string value is null or empty.
     */
    val notEmptyRule = InputValidator.Rule.ofCheck { notEmptyValidation(it) }

    /**
     * Validation rule that checks provided string value is includes name and surname information or not.
     *
     * Returns error string if the given string value includes name and surname information in wrong way.
     */
    private val nameSurnameRule = InputValidator.Rule.ofCheck { nameSurnameValidation(it) }

    /**
     * Validation rule that checks provided string value is includes name.
     *
     * Returns error string if the given string value includes only name wrong way.
     */
    private val nameRule = InputValidator.Rule.ofCheck { nameValidation(it) }

    /**
     * Validation rule that checks provided name string value contains any numeral.
     *
     * Returns error string if the given string value includes any numeral wrong way.
     */
    private val nameNumeralRule = InputValidator.Rule.ofCheck { nameNumeralValidation(it) }

    /**
     * Validation rule that checks provided string value is valid TCKN.
     *
     * Returns error string if the given string value is not valid TCKN.
     */
    private val tcknRule = InputValidator.Rule.ofCheck { tcknValidation(it) }

    /**
     * Validation rule that checks provided string value starts with zero.
     *
     * Returns error string if the given string value starts with zero.
     */
    private val tcknLeadingZeroRule = InputValidator.Rule.ofCheck { tcknLeadingZeroValidation(it) }

    /**
     * Validation rule that checks provided string is valid email.
     *
     * Returns error string if the given string value is not valid email.
     */
    private val emailRule = InputValidator.Rule.ofCheck { emailValidation(it) }

    /**
     * Validation rule that checks provided string length is valid password.
     *
     * Returns error string if the given string value is not valid password length.
     */
    val passwordRule = InputValidator.Rule.ofCheck { passwordValidation(it) }

    /**
     * Validation rule that checks provided string length is valid four digit password.
     *
     * Returns error string if the given string value is not valid four digit password length.
     */
    val fourDigitPasswordRule = InputValidator.Rule.ofCheck { fourDigitPasswordValidation(it) }

    /**
     * Validation rule that checks provided string length sequence cases.
     *
     * Returns error string if the given string value has repeated digits.
     */
    private val cardPasswordAllItemsSameValidation = InputValidator.Rule.ofCheck { cardPasswordSameValidation(it) }

    /**
     * Validation rule that checks provided string length sequence cases.
     *
     * Returns error string if the given string value has ascending or descending values.
     */
    private val cardPasswordSequenceRule = InputValidator.Rule.ofCheck { cardPasswordSequenceValidation(it) }

    /**
     * Validation rule that checks provided string is valid IBAN.
     *
     * Returns error string if the given string value is not a valid IBAN.
     */
    private val ibanRule = InputValidator.Rule.ofCheck { ibanValidation(it) }

    /**
     * Validation rule that checks provided string is valid TR IBAN.
     *
     * Returns error string if the given string value is not a valid TR IBAN.
     */
    private val trIbanRule = InputValidator.Rule.ofCheck { trIbanValidation(it) }

    /**
     * Validation rule that checks provided string length is valid IBAN length.
     *
     * Returns error string if the given string value is not a valid IBAN length.
     */
    private val ibanLengthRule = InputValidator.Rule.ofCheck { ibanLengthValidation(it) }

    /**
     * Validation rule that checks provided string length is valid phone length.
     *
     * Returns error string if the given string value is not a valid phone length.
     */
    private val phoneLengthRule = InputValidator.Rule.ofCheck { phoneLengthValidation(it) }

    /**
     * Validation rule that checks provided string is valid phone.
     *
     * Returns error string if the given string value is not a valid phone.
     */
    private val phoneValidRule = InputValidator.Rule.ofCheck { phoneValidation(it) }

    /**
     * Validation rule that checks provided string is a phone number starting with 5.
     *
     * Returns error string if the given string value is not a valid phone number.
     */
    private val phonePrefixRule = InputValidator.Rule.ofCheck { phonePrefixValidation(it) }

    /**
     * Validation rule that checks provided string is valid birth date.
     *
     * Returns error string if the given string value is not a valid birth date.
     */
    val birthDateRule = InputValidator.Rule.ofCheck { birthDateValidation(it) }

    /**
     * Validation rule that checks provided string is valid captcha or not.
     *
     * Returns error string if the given string value is not a valid captcha because of its length not being 6
     * or it containing a space.
     */
    val captchaRule = InputValidator.Rule.ofCheck { captchaValidation(it) }

    /**
     * Validation rule that checks provided string is valid nickname.
     *
     * Returns error string if the given string value is not a valid nickname.
     */
    private val nicknameRule = InputValidator.Rule.ofCheck { nicknameValidation(it) }

    /**
     * Validation rule that checks provided string is valid account name.
     *
     * Returns error string if the given string value is not a valid account name.
     */
    private val accountNameRule = InputValidator.Rule.ofCheck { accountNameValidation(it) }

    /**
     * Validation rule that checks provided string is valid swift.
     *
     * Returns error string if the given string value is not a valid swift value.
     */
    private val swiftRule = InputValidator.Rule.ofCheck { swiftValidation(it) }

    /**
     * Validation rule that checks provided string is valid description.
     *
     * Returns error string if the given string value is not a valid description value.
     */
    private val descriptionRule = InputValidator.Rule.ofCheck { descriptionValidation(it) }

    /**
     * Validation rule that checks provided string is valid kk format.
     *
     * Returns error string if the given string value is not a valid kk format value.
     */
    private val kkRule = InputValidator.Rule.ofCheck { kkValidation(it) }

    /**
     * Validation rule that checks provided string is valid contact message format.
     *
     * Returns error string if the given string value is not a valid contact message format value.
     */
    private val contactMessageRule = InputValidator.Rule.ofCheck { contactMessageValidation(it) }

    /**
     * Validation rule that checks provided string is valid fast payment nickname format.
     *
     * Returns error string if the given string value is not a valid fast payment nickname format value.
     */
    private val fastPaymentNicknameRule = InputValidator.Rule.ofCheck { fastPaymentNicknameValidation(it) }

    /**
     * Validation rule that checks provided string is valid membership name format.
     *
     * Returns error string if the given string value is not a valid membership name format value.
     */
    private val membershipNameRule = InputValidator.Rule.ofCheck { membershipNameValidation(it) }

    // endregion

    // region rule lists

    /**
     * List of validation rules combining [trIbanRule] and [ibanLengthRule].
     */
    val trIbanRules = listOf(trIbanRule, ibanLengthRule)

    /**
     * List of validation rules combining [phoneLengthRule] and [phoneValidRule]
     */
    val phoneRules = listOf(phoneLengthRule, phoneValidRule)

    /**
     * List of validation rules combining [phoneLengthRule] and [phonePrefixRule]
     */
    val phoneStartRules = listOf(phoneLengthRule, phonePrefixRule)

    /**
     * List of validation rules combining [tcknRule] and [tcknLeadingZeroRule].
     */
    val tcknRules = listOf(tcknRule, tcknLeadingZeroRule)

    /**
     * List of validation rules combining [fourDigitPasswordRule], [cardPasswordAllItemsSameValidation] and [cardPasswordSequenceRule].
     */
    val cardPasswordRules = listOf(fourDigitPasswordRule, cardPasswordAllItemsSameValidation, cardPasswordSequenceRule)

    /**
     * List of validation rules containing [emailRule]
     */
    val emailRules = listOf(emailRule)

    /**
     * List of validation rules containing [nicknameRule]
     */
    val nicknameRules = listOf(nicknameRule)

    /**
     * List of validation rules containing [ibanRule]
     */
    val ibanRules = listOf(ibanRule)

    /**
     * List of validation rules containing [swiftRule]
     */
    val swiftRules = listOf(swiftRule)

    /**
     * List of validation rules containing [accountNameRule]
     */
    val accountNameRules = listOf(accountNameRule)

    /**
     * List of validation rules containing [nameSurnameRule]
     */
    val nameSurnameRules = listOf(nameSurnameRule)

    /**
     * List of validation rules containing [nameRule]
     */
    val nameRules = listOf(nameRule)

    /**
     * List of validation rules containing [nameRule] and nameNumeralRule.
     */
    val nameNumeralRules = listOf(nameRule, nameNumeralRule)

    /**
     * List of validation rules containing [passwordRule]
     */
    val passwordRules = listOf(passwordRule)

    /**
     * List of validation rules containing [descriptionRule]
     */
    val descriptionRules = listOf(descriptionRule)

    /**
     * List of validation rules containing [kkRule]
     */
    val kkRules = listOf(kkRule)

    /**
     * List of validation rules containing [contactMessageRule]
     */
    val contactMessageRules = listOf(contactMessageRule)

    /**
     * List of validation rules containing [fastPaymentNicknameRule]
     */
    val fastPaymentNicknameRules = listOf(fastPaymentNicknameRule)

    /**
     * List of validation rules containing [membershipNameRule]
     */
    val membershipNameRules = listOf(membershipNameRule)

    // endregion

    // region validation functions

    /**
     * Validates a birth date input. Applicable format is dd/MM/yyyy or ddMMyyyy.
     *
     * @param s birth date
     */
    private fun birthDateValidation(s: String?): TextWrapper? {
        // Input containing separators such as "/" fails toLongOrNull and returns no error at all.
        // Only digit-only input is checked, and any length other than 8 ends in the format error.
        return if (s.isNullOrEmpty())
            TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
        else {

            // non-digit value has been entered into a date field
            // no further validation needs to be processed
            if (s.toLongOrNull() == null) return null

            // there are at least 2 characters
            if (s.length >= 2) {
                // Day must be 01–31 and month 01–12. The two are not checked against each other
                // here, so "3102" passes these checks.
                if (s.substring(0, 2).toInt() > 31) {
                    return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
                } else if (s.substring(0, 2).toInt() <= 0) {
                    return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
                }
            }

            // there are at least 4 characters
            if (s.length >= 4) {
                if (s.substring(2, 4).toInt() > 12) {
                    return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
                } else if (s.substring(2, 4).toInt() <= 0) {
                    return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
                }
            }

            // all 8 characters are present
            if (s.length == MAX_LENGTH) {
                // Only full 8-digit input reaches this check, in ddMMyyyy order. For example
                // "01011899" is rejected for its year before any date parsing.
                if (s.substring(4, 8).toInt() < 1900) {
                    return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
                } else {
                    // The also block returns its receiver, so the same parsed date (or null) flows
                    // into the let below.
                    s.formatAsDate()
                        ?.toDate(DateFormat.SHOW_DATE_FORMAT_WITH_SLASH)
                        ?.also { date ->
                            if (date.isAfterYesterday())
                                return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
                        }
                        .let { date ->
                            if (date == null || !date.isOlderThanYears(18))
                                // A date that cannot be parsed reaches here as null and is
                                // reported with the under-age message, not the format message.
                                return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_UNDER_AGE_ERROR"))
                        }
                }
            } else {
                // an invalid date
                return TextWrapper.Localise(localise("GF_DOB_IDENTITY_INFO_BIRTHDAY_VALIDATION_ERROR"))
            }

            // all validations passed
            null
        }
    }

    /**
     * Validates a nickname input.
     *
     * @param s nickname
     */
    private fun nicknameValidation(s: String?): TextWrapper? {
        // Counts raw characters including spaces; no trimming is applied here, unlike
        // nameValidation.
        return if (s.isNullOrEmpty() || s.length < 3)
            TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_REGISTERED_RECEIVER_NICK_NAME"))
        else {
            null
        }
    }

    /**
     * Validates a swift input.
     *
     * @param s swift
     */
    private fun swiftValidation(s: String?): TextWrapper? {
        // A null value yields a null length, which is not in 8..11, so null is rejected.
        return if (s?.length in 8..11)
            null
        else
            TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_SWIFT_VALIDATION"))
    }

    /**
     * Validates a TCKN input.
     *
     * @param s tckn
     */
    private fun tcknValidation(s: String?): TextWrapper? {
        // Only the length is checked here, exactly 11 characters; content is not examined by this
        // rule.
        return if (s?.length == 11)
            null
        else
            TextWrapper.Localise(localise("GF_GENERAL_TCKN_VALIDATION_INFO"))
    }

    /**
     * Validates an account name input.
     *
     * @param s account name
     */
    private fun accountNameValidation(s: String?): TextWrapper? {
        return if (s.isNullOrEmpty() || s.length < 2)
            TextWrapper.Localise(localise("GF_ACC_SET_ACCOUNT_NAME_MIN_ERR"))
        else
            null
    }

    /**
     * Validates an tckn starts with zero input.
     *
     * @param s tckn
     */
    private fun tcknLeadingZeroValidation(s: String?): TextWrapper? {
        // Null is rejected because null == false is false. An empty string does not start with "0"
        // and passes, so the length rule in tcknRules is what catches it.
        return if (s?.startsWith("0") == false) {
            null
        } else
            TextWrapper.Localise(localise("GF_GENERAL_TCKN_VALIDATION_INFO"))
    }

    /**
     * Validates an membership name input.
     *
     * @param s membership name
     */
    private fun membershipNameValidation(s: String?): TextWrapper? {
        return if (s.isNullOrEmpty() || s.length < 3)
            TextWrapper.Localise(localise("GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_NAME_SURNAME_INPUT_ERROR_MESSAGE"))
        else
            null
    }

    /**
     * Returns an error if both phone numbers are the same.
     *
     * @param firstPhoneNumber first phone number
     * @param secondPhoneNumber second phone number
     */
    fun samePhoneNumberError(firstPhoneNumber: String, secondPhoneNumber: String): String? {
        return if (firstPhoneNumber == secondPhoneNumber) {
            "GF_GENERAL_PHONE_INPUT_SAME_NUMBER_ERROR".localise()
        } else null
    }

    /**
     * Validates a name input.
     *
     * @param s name
     */
    private fun nameValidation(s: String?): TextWrapper? {
        // Length is measured after trimming, e.g. "  ab " has length 2 and is rejected.
        return if (s.isNullOrBlank() || s.trim().length < 3)
            TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_INVALID_NAME"))
        else
            null
    }

    /**
     * Validates a captcha input.
     *
     * @param s captcha
     */
    private fun captchaValidation(s: String?): TextWrapper? {
        return when {
            // Length is checked first, so the spacing message only appears for exactly 6
            // characters that include a space.
            s.isNullOrEmpty() || s.length != 6 -> TextWrapper.Localise(localise("GF_LOGIN_UNREG_CAPTHACOUNT_ERROR_MESSAGE"))
            s.contains(String.space) -> TextWrapper.Localise(localise("GF_LOGIN_UNREG_CAPTHA_SPACING_ERROR_MESSAGE"))
            else -> null
        }
    }

    /**
     * Validates name-numeral input for not containing numeral.
     *
     * @param s name-numeral-input
     */
    private fun nameNumeralValidation(s: String?): TextWrapper? {
        return when {
            s.isNullOrEmpty() -> null
            // Every character outside the allowed letters, digits and punctuation is stripped,
            // including spaces, and commas become dots. If what remains parses as a number, the
            // name is rejected. For example "12 5" → "125" and "3,5" → "3.5" both fail, while "Ali
            // 2" → "Ali2" does not parse and passes.
            Regex("[^0-9a-zA-ZçÇöÖüÜğĞşŞıİ!#%&'()*+,-./:;=?@\\[\\]\\\\^_{}]").replace(s, String.emptyString).replace(String.comma, String.dot).toDoubleOrNull() != null ->  TextWrapper.Localise(localise("GF_MONEYTRANSFER_RECEIVER_NAME_NUMERAL_INLINE_ERROR_TEXT"))
            else -> null
        }
    }

    /**
     * Validates the card password input is same.
     *
     * @param s password
     */
    private fun cardPasswordSameValidation(s: String?): TextWrapper? {
        // True when the most frequent character covers all positions but at most one. For example
        // "1112" gives 3 >= 4 - 1, so near-uniform codes are rejected as well as "1111". A single
        // character always counts as all same.
        val allSame = s?.groupingBy { it }?.eachCount()?.values?.maxOrNull()?.let {
            it >= s.length - 1
        }
        // Empty input makes maxOrNull return null, so it is rejected here explicitly rather than
        // through allSame.
        return if (s.isNullOrEmpty() || allSame == true)
            TextWrapper.Localise(localise("GF_CARD_PASSWORD_VALIDATION_SAME"))
        else
            null
    }

    /**
     * Validates a IBAN length input.
     *
     * @param s iban
     */
    private fun ibanLengthValidation(s: String?) =
            if (s?.length == 24) {
                null
            } else
                TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_IBAN_VALIDATION"))

    /**
     * Validates the card password input is an ascending or descending value.
     *
     * @param s password
     */
    private fun cardPasswordSequenceValidation(s: String?): TextWrapper? {
        // Counts adjacent pairs that step up or down by exactly one character code. This applies
        // to letters as well as digits, e.g. "abcd".
        var ascending = 0
        var descending = 0

        s?.toList()?.let { charList ->
            val maxLength = charList.lastIndex
            // lastIndex is the number of adjacent pairs, e.g. 3 for "1234". For empty input it is
            // -1, so the loop does not run and the check below does not match.
            for (i in 0 until maxLength) {
                if ((charList[i].inc() == charList[i + 1])) ascending++
                if ((charList[i].dec() == charList[i + 1])) descending++
            }

            // Rejects only when every pair moves in the same direction: "1234" and "4321" fail,
            // "1243" passes. A single character has zero pairs, so it matches 0 == 0 and is
            // rejected.
            return if (ascending == maxLength || descending == maxLength)
                TextWrapper.Localise(localise("GF_CARD_PASSWORD_VALIDATION_SEQ"))
            else null
        } ?: return null
    }

    /**
     * Validates a TR IBAN input.
     *
     * @param s tr iban
     */
    private fun trIbanValidation(s: String?) =
            if (!"TR$s".isValid()) {
                // The input is expected without the country code; "TR" is prepended before the
                // check. In trIbanRules it is paired with the 24-character length rule, which
                // gives 26 characters with the prefix.
                TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_IBAN_VALIDATION"))
            } else
                null


    /**
     * Validates a IBAN input.
     *
     * @param s iban
     */
    private fun ibanValidation(s: String?) =
            if (!s.isValid()) {
                TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_IBAN_VALIDATION"))
            } else
                null

    /**
     * Validates a four digit password input.
     *
     * @param s password
     */
    private fun fourDigitPasswordValidation(s : String?): TextWrapper? =
            if ( s?.length == 4 )
                null
            else
                TextWrapper.Localise(localise("GF_CARD_SET_PASSWORD_FOUR_DIGIT"))

    /**
     * Validates a phone number input starts with 5.
     *
     * @param s phone number
     */
    private fun phonePrefixValidation(s: String?): TextWrapper? {
        // Fails on null, on a true second value from isValidPhoneNumber (the same error signal
        // used in phoneValidation), or when the first digit is not 5. Empty input has no first
        // character and is rejected.
        return if (
                s == null
                        || s.isValidPhoneNumber()?.second == true
                        || s.firstOrNull()?.digitToInt() != 5
        )
            TextWrapper.Localise(localise("GF_GENERAL_PHONE_INPUT_VALIDATION_ERROR"))
        else
            null
    }

    /**
     * Validates a kk input.
     *
     * @param s kk
     */
    private fun kkValidation(s: String?): TextWrapper? {
        // Null is checked as an empty string, which isValidCardNumber always rejects.
        return if (!isValidCardNumber(s ?: ""))
            TextWrapper.Localise(localise("GF_PAYMETS_KK_NOT_VALID_INLINE_ERROR"))
        else
            null
    }

    /**
     * Validates a phone number input based on its length.
     *
     * @param s phone number
     */
    private fun phoneLengthValidation(s: String?) =
            if (s?.length != 10) {
                TextWrapper.Localise(localise("GF_GENERAL_PHONE_INPUT_VALIDATION_ERROR"))
            } else
                null

    /**
     * Validates a fast payment nickname input.
     *
     * @param s fast payment nickname
     */
    private fun fastPaymentNicknameValidation(s: String?): TextWrapper? {
        return if (s.isNullOrEmpty() || s.length < 2)
            "GF_PAYMENTS_FAST_PAYMENT_NICKNAME_UPDATE_ERROR_TEXT".toTextWrapper()
        else
            null
    }

    /**
     * Validates a contact message input.
     *
     * @param s contact message
     */
    private fun contactMessageValidation(s: String?): TextWrapper? {
        // Requires at least 15 characters after trimming the ends; inner spaces still count.
        return if (s.isNullOrBlank() || s.trim().length < 15)
            TextWrapper.Localise(localise("GF_LOGIN_PROFILE_CONTACTUS_MESSAGE_VALIDATION"))
        else
            null
    }

    /**
     * Validates a phone number input.
     *
     * @param s phone number
     */
    private fun phoneValidation(s: String?): TextWrapper? {
        return if (s?.isValidPhoneNumber()?.second == true)
            TextWrapper.Localise(localise("GF_GENERAL_PHONE_INPUT_VALIDATION_ERROR"))
        else
            null
    }

    /**
     * Validates a description input.
     *
     * @param s description
     */
    private fun descriptionValidation(s: String?): TextWrapper? {
        return if (s.isNullOrEmpty() || s.length < 1)
            TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_INVALID_DESCRIPTION"))
        else
            null
    }

    /**
     * Validates a transaction amount input against the account value.
     *
     * @param accountValue value the amount may not exceed
     * @param s transaction amount
     */
    private fun exceedsAmountLimit(accountValue: Double, s: String?): TextWrapper? {
        // The hyphen is removed before parsing, so "-150,50" is compared as 150.5. Input that does
        // not parse produces no error.
        s
                ?.replace(String.hyphen, String.emptyString)
                ?.formattedWithComma()
                ?.replace(String.comma, String.dot)
                ?.toDoubleOrNull()
                ?.let {
                    if (it > accountValue) {
                        // An empty text still counts as a failed check: the rule reports the error
                        // but shows no message.
                        return fromCharSequence(String.emptyString)
                    }
                }

        return null
    }

    /**
     * Validates an amount input is greater than a specified limit
     *
     * @param hasFocus whether field has focus or not
     * @param amount limit to compare against
     * @param s amount input
     */
    private fun greaterThanLimit(hasFocus: Boolean?, amount: String?, s: String?): TextWrapper? {
        // Only an explicit false skips the check; a null focus flag still validates.
        if (hasFocus == false) return null
        if (amount.isNullOrBlank() || s.isNullOrBlank()) return null
        val refinedS = s
            .removeSymbols()
            .replace(String.comma, String.dot)
            .removeExtraDots()
            .toDouble()
        val refinedAmount = amount.toDouble()

        // The comparison is strict, so an amount equal to the limit passes.
        if (refinedS > refinedAmount)
            return TextWrapper.Localise(localise("GF_ACC_FILTER_AMOUNT_INLINE_ERROR_2"))
        return null
    }

    /**
     * Validates an amount input is less than a specified limit
     *
     * @param hasFocus whether field has focus or not
     * @param amount limit to compare against
     * @param s amount input
     */
    private fun lessThanLimit(hasFocus: Boolean?, amount: String?, s: String?): TextWrapper? {
        if (hasFocus == false) return null
        if (amount.isNullOrBlank() || s.isNullOrBlank()) return null
        val refinedS = s
            .removeSymbols()
            .replace(String.comma, String.dot)
            .removeExtraDots()
            .toDouble()
        val refinedAmount = amount.toDouble()

        // Strict as well: an amount equal to the limit is accepted.
        if (refinedS < refinedAmount)
            return TextWrapper.Localise(localise("GF_ACC_FILTER_AMOUNT_INLINE_ERROR"))
        return null
    }

    /**
     * Validates a non-empty string input.
     *
     * @param s string
     */
    private fun notEmptyValidation(s: String?): TextWrapper? {
        return if (s.isNullOrEmpty())
            TextWrapper.Localise(localise("GF_GENERAL_NOT_EMPTY_VALIDATION_INFO"))
        else
            null
    }

    /**
     * Validates a name and surname input.
     *
     * @param s name and surname
     */
    private fun nameSurnameValidation(s: String?): TextWrapper? {
        return if (s.isNullOrBlank() || s.trim().length < 2)
            TextWrapper.Localise(localise("GF_GENERAL_NAME_SURNAME_VALIDATION_INFO"))
        else {
            null
        }
    }

    /**
     * Validates a six digit password input.
     *
     * @param s password
     */
    private fun passwordValidation(s: String?): TextWrapper? {
        return if (s?.length == 6) {
            null
        } else
            TextWrapper.Localise(localise("GF_GENERAL_PASSWORD_VALIDATION_INFO"))
    }

    /**
     * Validates a email input.
     *
     * @param s email
     */
    private fun emailValidation(s: String?): TextWrapper? {
        // Null input yields null == false, which is false, so a null email passes. Only a non-null
        // string that isValidEmail rejects produces the error.
        return if (s?.let { it.isValidEmail() } == false)
            TextWrapper.Localise(localise("GF_MONEYTRANSFER_ERROR_EMAIL_VALIDATION"))
        else
            null
    }

    /**
     * Builds a new rule for each call, bound to the given accountValue.
     */
    fun amountLimitRule(accountValue: Double) = InputValidator.Rule.ofCheck { exceedsAmountLimit(accountValue, it) }

    private fun greaterThanRule(amount: String?, hasFocus: Boolean?) = InputValidator.Rule.ofCheck { greaterThanLimit(hasFocus, amount, it) }
    /**
     * hasFocus and the limit are captured when the rule is built. A later focus change needs a new
     * rule list.
     */
    fun greaterThanRules(limit: String, hasFocus: Boolean) = listOf(greaterThanRule(limit, hasFocus))

    private fun lessThanRule(amount: String?, hasFocus: Boolean?) = InputValidator.Rule.ofCheck { lessThanLimit(hasFocus, amount, it) }
    fun lessThanRules(limit: String, hasFocus: Boolean) = listOf(lessThanRule(limit, hasFocus))

    /**
     * Treats the comma as the decimal separator and keeps leading zeros of the fraction. For
     * example "12,05": the integer part is 12 and the fraction "05" parses to 5, which is padded
     * back to "05", giving 12.05 rather than 12.5. Null or unparseable input gives 0.0.
     */
    fun parseAmount(amount: String?): Double {
        if (amount?.contains(String.comma) == true) {
            val integerAndDecimal = amount.split(String.comma)
            val integerString = integerAndDecimal.getOrNull(0)
            val integer = integerString?.toDoubleOrNull() ?: 0.0
            val decimalString = integerAndDecimal.getOrNull(1)
            val decimal = decimalString?.toDoubleOrNull() ?: 0.0
            // keep the leading zeros of the decimal part
            val decimalDigits = decimal.toInt().toString().padStart(decimalString?.trim()?.length ?: 0, '0')

            // The integer part is truncated with toInt. Only the first two comma-separated parts
            // are used, so "1,2,3" gives 1.2.
            return "${integer.toInt()}.$decimalDigits".toDouble()
        }

        return amount?.toDoubleOrNull() ?: 0.0
    }

    /**
     * Checks a card number of 15 or 16 digits with the Luhn algorithm. Whitespace is ignored.
     *
     * @param number card number
     */
    fun isValidCardNumber(number: String): Boolean {
        // Only whitespace is dropped, so "4111 1111 1111 1111" is checked as 16 digits, but a
        // hyphen or any other non-digit makes the number invalid.
        val num = number.filterNot { it.isWhitespace() }
        val (digits, nonDigits) = num.partition { it.isDigit() }

        // Only 15- or 16-digit numbers are checked at all. Shorter or longer input is invalid
        // without computing the sum.
        if (nonDigits.isEmpty() && digits.length <= 16 && digits.length >= 15) {
            // Luhn sum over the digits taken from the right, so index 0 is the check digit and
            // every odd index is doubled. For digits 1–8, "digit * 2 % 9" equals the digit sum of
            // the doubled value, e.g. 7 → 14 % 9 = 5 = 1 + 4. 0 and 9 are left as they are because
            // their doubled digit sums are 0 and 9 (18 → 1 + 8).
            val sum = digits.map { it - '0' }
                .reversed()
                .mapIndexed { index, digit -> if (index % 2 == 1 && digit < 9) digit * 2 % 9 else digit }
                .sum()

            // The number passes only when the weighted sum is a multiple of 10. Any other digit
            // mix of a valid length returns false.
            return ((sum % 10) == 0)
        }

        return false
    }

    // endregion

    object Constants
}
