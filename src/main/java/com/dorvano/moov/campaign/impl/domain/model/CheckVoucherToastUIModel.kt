/*
 * Carries the icon URL, title and message shown in a voucher-check toast.
 */
package com.dorvano.moov.campaign.impl.domain.model

data class CheckVoucherToastUIModel(
    internal val iconUrl: String,
    internal val message: String,
    internal val title: String,
)
