/*
 * Provides a suspend invoke on a FlowCollector of recurring-token UI models that takes a
 * Throwable, the shape a flow catch handler has.
 */
package com.dorvano.moov.checkout.impl.presentation

import com.dorvano.moov.checkout.shared.domain.model.MoovInitiateRecurringTokenUIModel

import kotlinx.coroutines.flow.FlowCollector

internal class MoovCheckoutViewModelInitiateRecurringToken1 {
    public suspend operator fun FlowCollector<MoovInitiateRecurringTokenUIModel>.invoke(error: Throwable) {
      }
  }
