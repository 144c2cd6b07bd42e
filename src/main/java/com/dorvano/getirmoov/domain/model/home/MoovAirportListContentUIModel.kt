/*
 * Wraps one non-null URL string in a data class compared by value.
 */
package com.dorvano.getirmoov.domain.model.home

data class MoovAirportListContentUIModel(
    val url: String,
)
