/*
 * An empty class with no properties, so instances carry no data.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class RegisteredBillDeleteConfirmResponse
