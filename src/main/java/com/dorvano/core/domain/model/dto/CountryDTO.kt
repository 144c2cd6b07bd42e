/*
 * Holds one country entry; every property has a default, and only key is read-only.
 */
package com.dorvano.core.domain.model.dto

data class CountryDTO(
    val key: String = "",
    var name: String = "",
    var flag: String = "",
    var code: String = "",
    var format: String = "",
    var limit: Int = 0,
    var selected: Boolean = false,
    var trunkPrefix: String? = null
)
