/*
 * A rent-count detail UI model with text, an image URL and an optional progress bar.
 */
package com.dorvano.moov.referafriend.impl.domain.model

data class MoovReferralRentCountDetailUIModel(
    val title: String,
    val description: String,
    val imageUrl: String,
    val rentCarText: String,
    val progressBar: MoovProgressBarDetailsUIModel?,
)
