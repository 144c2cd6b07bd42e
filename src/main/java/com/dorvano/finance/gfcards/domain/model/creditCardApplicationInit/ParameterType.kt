/*
 * Ties a type string to a list of key-value pairs, and both fields may be null.
 */
package com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit

import com.dorvano.finance.gfbase.data.model.KeyValuePair

data class ParameterType(
    val list: List<KeyValuePair>?,
    val type: String?
)
