/*
 * Holds the optional cardNoHint and cardNameHint strings, each null unless given.
 */
package com.dorvano.core.domain.model.business

data class Placeholders(
    val cardNoHint: String? = null,
    val cardNameHint: String? = null
)
