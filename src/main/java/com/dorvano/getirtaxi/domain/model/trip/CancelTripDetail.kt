/*
 * Holds cancellation status, integer fee, fee text and optional dialog content, all nullable.
 */
package com.dorvano.getirtaxi.domain.model.trip

import com.dorvano.getirtaxi.domain.model.DialogContentDetail

data class CancelTripDetail(
    var status:   String?,
    var fee:      Int?,
    var feeText:  String?,
    var popup:     DialogContentDetail?
)
