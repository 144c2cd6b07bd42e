/*
 * Wraps an optional client, which defaults to null when none is given.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.ClientBO

data class LogOutDTO(
    val client: ClientBO? = null
)
