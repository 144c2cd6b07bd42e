package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Request model for initializing separation of a registered receiver.
 */
@StabilityInferred(parameters = 1)
class RegisteredReceiverInitSeparateRequest
