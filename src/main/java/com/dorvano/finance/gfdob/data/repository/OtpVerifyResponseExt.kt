package com.dorvano.finance.gfdob.data.repository

import com.dorvano.finance.gfdob.data.api.model.response.OtpVerifyResponse

/**
 * The session token that an OTP verification hands back, to be stored through SessionManager.refreshToken.
 */
internal fun OtpVerifyResponse.toSessionToken(): String? = getirFinanceSessionToken
