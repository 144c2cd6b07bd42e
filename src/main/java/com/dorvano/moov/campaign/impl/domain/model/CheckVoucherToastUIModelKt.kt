/*
 * Maps a voucher-check toast model onto the shared core ToastUI type.
 */
package com.dorvano.moov.campaign.impl.domain.model

import com.dorvano.moov.core.api.ToastUI

/**
 * The arguments are passed by position, so their order must match ToastUI's constructor
 * parameters.
 */
internal fun CheckVoucherToastUIModel.toToastUI(): ToastUI =
    ToastUI(
        title,
        message,
        iconUrl
    )
