/*
 * Holds a sign-up result, either the client or a list of incorrect field names; both default to
 * null.
 */
package com.dorvano.core.api.model

import com.dorvano.core.domain.model.business.ClientBO

data class SignUpResponseData(
    val client: ClientBO? = null,
    val incorrectFields: ArrayList<String>? = null
)
