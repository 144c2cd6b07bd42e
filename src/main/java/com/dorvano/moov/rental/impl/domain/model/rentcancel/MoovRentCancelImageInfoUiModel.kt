/*
 * Groups four required strings: a key, a label, text and an icon.
 */
package com.dorvano.moov.rental.impl.domain.model.rentcancel

data class MoovRentCancelImageInfoUiModel(
    val key: String,
    val label: String,
    val text: String,
    val icon: String
)
