/*
 * Lists the authentication modes that NeedAuth can request, and NeedAuth defaults to
 * TOKEN_SESSION_ID.
 */
package com.dorvano.finance.gfbase.annotations

enum class AuthenticationType {
    GENERATE_TOKEN,
    TOKEN_SESSION_ID,
    CURRENT_OR_GENERATE,
}
