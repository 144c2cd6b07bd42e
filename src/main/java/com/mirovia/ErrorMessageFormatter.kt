/*
 * Maps each MPError case to the text that is logged or shown for it. The when is used as an
 * expression with no else branch, so Kotlin requires it to cover every case. Adding a new MPError
 * case therefore stops compilation here until a branch is written for it.
 */
package com.mirovia

import com.mirovia.turkiye.enums.MPError

object ErrorMessageFormatter {

    /**
     * errorDesc is used in only some branches. Validation3dError, ResponseDecodeFailure and
     * ValidationLoanError return it as is. HttpStatusNotSuccess, ParameterNull, WrongEditTextType,
     * RestrictedMethod and ACCOUNT_NOT_LINKED_TO_MERCHANT insert it into fixed text, and the other
     * branches ignore it. For example, HttpStatusNotSuccess with "404" yields "Http status not
     * returned 200..299 Error: 404".
     */
    fun formatErrorMessage(errorType: MPError, errorDesc: String): String {
        return when (errorType) {
            MPError.Validation3dError -> errorDesc
            MPError.HttpStatusNotSuccess -> "Http status not returned 200..299 Error: $errorDesc"
            MPError.ParameterNull -> "Needed parameter is null. $errorDesc"
            MPError.ResponseDecodeFailure -> errorDesc
            MPError.ValidationLoanError -> errorDesc
            MPError.CardNoWrong -> "Card number is wrong."
            MPError.CardNoEmpty -> "Card number is empty."
            MPError.WrongOtpFormat -> "OTP format is wrong"
            MPError.TokenIsEmpty -> "Flow Token is empty."
            MPError.NotMPTextField -> "Expecting MPText type, other types are unacceptable"
            MPError.CvvInvalid -> "Cvv invalid."
            MPError.WrongExpiryDate -> "Expiry date is wrong."
            MPError.ACCOUNT_NOT_FOUND -> "Account not found with current accountKey"
            MPError.WrongEditTextType -> "MPText type must $errorDesc enum"
            MPError.CheckboxNotSelected -> "Terms and condition is not selected, Masterpass can not save the card."
            MPError.WrongMimeType -> "Wrong mime or http header type for api call, mime type is not application/json"
            MPError.DigitalLoanUrlIsEmpty -> "Digital loan url is empty"
            MPError.DigitalLoanIFrameSignatureIsEmpty -> "Digital loan IFrame signature is empty"
            MPError.DigitalLoanReturnUrlIsEmpty -> "Digital loan return url is empty"
            MPError.RestrictedMethod -> "Restricted Method: $errorDesc Cannot use this method"
            MPError.ACCOUNT_NOT_LINKED_TO_MERCHANT -> "Account not linked to merchant: $errorDesc"
            MPError.ThreeDUrlIsEmpty -> "3D Url is empty"
            MPError.InSecureTextField -> "TextFields -`isContentReadable` parameter cannot be true, Masterpass cannot use."
            MPError.FireEventTypeMismatch -> "Occurred events type cannot match"
            MPError.FireEventNotRegistered -> "Occurred event is not registered"
            MPError.ResponseTypeMismatch -> "Response type is mismatch"
        }
    }
}
