/*
 * Converts a possibly null voucher check envelope into its UI model. It throws NoCheckVoucher when
 * the envelope or its payload is null.
 */
package com.dorvano.moov.campaign.impl.data.model.response

import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherCodeUIModel
import com.dorvano.moov.campaign.impl.presentation.NoCheckVoucher

internal fun CheckVoucherResponse?.toCheckVoucherCodeUIModel(): CheckVoucherCodeUIModel {
    val targetResponse = this?.data ?: throw NoCheckVoucher()

        // A missing success flag becomes false, a missing code becomes an empty string, and the
        // toast stays null when absent.
        return CheckVoucherCodeUIModel(
            isSuccessful = targetResponse.isSuccessful ?: false,
            voucherCode = targetResponse.voucherCode ?: "",
            checkVoucherToast = targetResponse.toast.toCheckVoucherToastUIModel()
        )
    }
