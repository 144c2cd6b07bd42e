/*
 * Converts the SDK's availability model into the app-side result type.
 */
@file:JvmName("BNPLAvailabilityResultKt")

package com.dorvano.payment.bnpl.model

import com.dorvano.finance.sdk.bnpl.model.AvailablityModel

/**
 * Copies both flags unchanged.
 */
internal fun AvailablityModel.toBnplAvailabilityResult(): BNPLAvailabilityResult {
  return BNPLAvailabilityResult(eligible = isEligible(), selectable = isSelectable())
}
