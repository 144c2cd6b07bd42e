/*
 * Rating badge holding a leading icon string and its non-null text.
 */
package com.dorvano.neyesem.ui.data.models

data class RatingBadge(
    val leadingIcon: String,
    val text: String
)
