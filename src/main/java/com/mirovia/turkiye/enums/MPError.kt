/*
 * Enumerates the error kinds the SDK reports. The response callbacks use ResponseDecodeFailure
 * when a payload cannot be decoded and HttpStatusNotSuccess for exception responses.
 */
package com.mirovia.turkiye.enums

/**
 *
 * SDK Error types
 */
enum class MPError {
    FireEventTypeMismatch,
    FireEventNotRegistered,
    /**
     * Used when Gson decoding or the success handler throws.
     */
    ResponseDecodeFailure,
    WrongMimeType,
    HttpStatusNotSuccess,
    ParameterNull,
    InSecureTextField,
    Validation3dError,
    ValidationLoanError,
    CardNoWrong,
    CardNoEmpty,
    TokenIsEmpty,
    NotMPTextField,
    CvvInvalid,
    ThreeDUrlIsEmpty,
    DigitalLoanUrlIsEmpty,
    DigitalLoanIFrameSignatureIsEmpty,
    DigitalLoanReturnUrlIsEmpty,
    WrongExpiryDate,
    RestrictedMethod,
    ResponseTypeMismatch,
    WrongEditTextType,
    WrongOtpFormat,
    CheckboxNotSelected,
    ACCOUNT_NOT_FOUND,
    ACCOUNT_NOT_LINKED_TO_MERCHANT
}
