/*
 * Carries a single seen flag as a plain value type that is not Parcelable.
 */
package com.dorvano.getirfood.domain.model.business

data class Rating(
    val seen: Boolean
)
