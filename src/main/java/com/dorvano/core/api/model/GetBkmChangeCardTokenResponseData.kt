/*
 * Carries one non-nullable ticket string as the whole payload.
 */
package com.dorvano.core.api.model

data class GetBkmChangeCardTokenResponseData(
    val ticket: String
)
