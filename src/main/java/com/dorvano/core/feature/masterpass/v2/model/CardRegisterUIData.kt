/*
 * Holds optional card number and name hints plus month and year option lists.
 */
package com.dorvano.core.feature.masterpass.v2.model

data class CardRegisterUIData(
    val cardNoHint: String? = null,
    val cardNameHint: String? = null,
    val monthArray: List<String> = emptyList(),
    val yearArray: List<String> = emptyList()
)
