package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.receipt

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Request model for showing receipt details.
 */
@StabilityInferred(parameters = 1)
class ReceiptShowDetailRequest
