/*
 * Adapts the injected view-model factory to ViewModelProvider.Factory, building the view model
 * with the stored consumer whatever class is requested.
 */
package com.dorvano.moov.checkout.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer

internal class MoovCheckoutViewModelCompanionProvideFactory1(
    private val factory: MoovCheckoutViewModel.Factory,
    private val consumer: MoovPaymentConsumer?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Unchecked cast; modelClass is not consulted.
      return factory.create(consumer) as T
    }
  }
