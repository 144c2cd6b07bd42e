/*
 * Holds a title and a text string, neither of which may be null.
 */
package com.dorvano.core.api.model

data class EtaResponse(
    val title: String,
    val text: String
)
