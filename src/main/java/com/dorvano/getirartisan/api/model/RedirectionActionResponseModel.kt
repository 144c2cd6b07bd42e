/*
 * Pairs a redirection page code with an owner service code, both nullable.
 */
package com.dorvano.getirartisan.api.model

data class RedirectionActionResponseModel(
    val page: Int?,
    val ownerService: Int?
)
