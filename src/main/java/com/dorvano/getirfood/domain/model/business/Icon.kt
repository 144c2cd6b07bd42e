/*
 * Serializable icon reference that holds an optional URL and width, both null by default.
 */
package com.dorvano.getirfood.domain.model.business

import java.io.Serializable

data class Icon(
    val url: String? = null,
    val width: Int? = null
): Serializable
