/*
 * Holds pre-login results: a login type, plus an optional auth code and restricted token.
 */
package com.dorvano.finance.sdk.bnpl.impl.domain.model

import com.dorvano.finance.gfbase.domain.model.LoginType

class BNPLPreLoginModel(
    val loginType: LoginType,
    val authCode: String?,
    val restrictedToken: String?
)
