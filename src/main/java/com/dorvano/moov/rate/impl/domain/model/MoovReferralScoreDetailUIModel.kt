/*
 * Immutable value carrying a prompt flag, minimum rating, texts, voucher code and optional image
 * URL.
 */
package com.dorvano.moov.rate.impl.domain.model

data class MoovReferralScoreDetailUIModel(
    val referralScorePrompt: Boolean,
    val minRating: Int,
    val title: String,
    val description: String,
    val voucherCode: String,
    val inviteText: String,
    val imageUrl: String?,
)
