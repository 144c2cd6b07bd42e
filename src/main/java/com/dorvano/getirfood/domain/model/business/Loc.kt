/*
 * Location record with a coordinate list and encoded, source and type strings, all required and
 * non-null.
 */
package com.dorvano.getirfood.domain.model.business

data class Loc(
    val coordinates: List<Double>,
    val encoded: String,
    val source: String,
    val type: String
)
