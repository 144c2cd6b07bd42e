/*
 * Pairs a country code and description, each defaulting to String.emptyString.
 */
package com.dorvano.finance.gfdob.domain.model

import com.dorvano.finance.gfcore.extensions.emptyString

data class CountryModel(
    val code: String = String.emptyString,
    val description: String = String.emptyString
)
