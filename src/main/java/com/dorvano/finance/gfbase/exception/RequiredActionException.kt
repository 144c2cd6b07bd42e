/*
 * Represents the actions a user must complete before a request can go on (OTP entry, PIN entry or
 * definition, an expired PIN, and NFC) as a sealed family of GFExceptions raised with priority
 * NONE. The companion factory maps an action sent by the API onto one of these cases and attaches
 * the caller's retry handler.
 */
package com.dorvano.finance.gfbase.exception

import com.dorvano.finance.gfbase.data.model.ApiRequiredAction
import com.dorvano.finance.gfbase.data.model.RequiredActionType
import com.dorvano.finance.gfbase.domain.mapper.OtpExpireTimeMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox

sealed class RequiredActionException(
    errorType: ErrorType,
    messageBoxes: List<MessageBox>? = null,
) : GFException(errorType = errorType, priority = GFException.Priority.NONE, messageBoxes = messageBoxes) {

    data class Otp(
        val phoneNumber: String?,
        val otpExpireTargetTime: Long?,
        val retryHandler: (() -> Unit)?,
    ) : RequiredActionException(
        errorType = ErrorType.RequiredAction.Otp,
    )

    data object PinExpired : RequiredActionException(
        errorType = ErrorType.RequiredAction.PinExpire,
    )

    data class Pin(val owner: RequiredOwner, val retryHandler: (() -> Unit)?) :
        RequiredActionException(
            errorType = ErrorType.RequiredAction.Pin,
        )

    data object PinDefine : RequiredActionException(
        errorType = ErrorType.RequiredAction.PinDefine,
    )

    data class Nfc(val owner: RequiredOwner, val retryHandler: (() -> Unit)?) :
        RequiredActionException(
            errorType = ErrorType.RequiredAction.NFC,
        )

    companion object {

        /**
         * Maps the action requested by the API to its exception; returns null for unknown or missing types.
         */
        fun fromApiRequiredAction(
            apiRequiredAction: ApiRequiredAction,
            retryHandler: (() -> Unit)?,
        ): RequiredActionException? {
            // Only PASSWORD, OTP and NFC are mapped here. This factory never builds PinExpired or
            // PinDefine, and any other type returns null.
            return when (apiRequiredAction.getTypeValue()) {
                RequiredActionType.PASSWORD -> Pin(RequiredOwner.GF, retryHandler)
                RequiredActionType.OTP -> {
                    val parameters = apiRequiredAction.getParameterMap()
                    val phoneNumber = parameters?.get("maskedPhoneNumber")
                    // A missing parameter map or an unparsable value such as "abc" gives null,
                    // which falls back to 0 seconds before reaching the mapper. A missing map also
                    // leaves phoneNumber null.
                    val expire = parameters?.get("otpExpireInSeconds")?.toIntOrNull()
                    Otp(
                        phoneNumber = phoneNumber,
                        otpExpireTargetTime = OtpExpireTimeMapper.toExpireTime(expire ?: 0),
                        retryHandler = retryHandler
                    )
                }

                // As with PASSWORD, an NFC action coming from the API is always owned by GF.
                RequiredActionType.NFC -> Nfc(RequiredOwner.GF, retryHandler)
                else -> null
            }
        }
    }
}
