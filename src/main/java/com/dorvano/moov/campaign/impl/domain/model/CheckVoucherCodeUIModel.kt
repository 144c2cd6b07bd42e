/*
 * Holds the result of a voucher check: a success flag, the checked code and an optional toast.
 */
package com.dorvano.moov.campaign.impl.domain.model

data class CheckVoucherCodeUIModel(
    internal val isSuccessful: Boolean,
    internal val voucherCode: String,
    internal val checkVoucherToast: CheckVoucherToastUIModel?,
)
