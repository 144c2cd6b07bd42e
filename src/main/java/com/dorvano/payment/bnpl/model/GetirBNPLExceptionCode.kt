package com.dorvano.payment.bnpl.model

/**
 * Why a BNPL flow ended without a result; carried by [GetirBNPLResult.Error].
 */
enum class GetirBNPLExceptionCode {
    INITIALIZATION,
    USER_CANCELED,
    TIMEOUT,
    SYSTEM_ERROR
}
