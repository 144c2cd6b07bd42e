/*
 * Plain class with a required login type and two optional strings.
 */
package com.dorvano.finance.gflogin.domain.model.auth

import com.dorvano.finance.gfbase.domain.model.LoginType

/**
 * Not a data class, so equality compares identity rather than field values.
 */
class PreLoginModel(
    val loginType: LoginType,
    val authCode: String?,
    val restrictedToken: String?
)
