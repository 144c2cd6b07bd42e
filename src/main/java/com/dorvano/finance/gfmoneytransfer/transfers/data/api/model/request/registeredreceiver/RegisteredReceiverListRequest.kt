package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Request model for fetching the list of registered receivers.
 */
@StabilityInferred(parameters = 1)
class RegisteredReceiverListRequest
