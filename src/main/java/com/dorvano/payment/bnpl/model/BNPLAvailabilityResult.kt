/*
 * Holds two flags from an availability check: eligible and selectable.
 */
package com.dorvano.payment.bnpl.model

data class BNPLAvailabilityResult(
  val eligible: Boolean,
  val selectable: Boolean
)
