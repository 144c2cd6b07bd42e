/*
 * Produces the CreationExtras: a producer passed in takes priority, and only when it is absent are
 * the extras taken from the lazily resolved owner.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CalculationFragmentSpecialInlinedViewModelsDefault4(
  private val receiver: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {

    val extrasProducer: (() -> CreationExtras)? = receiver


    return extrasProducer?.invoke() ?: run {
      val owner = ownerLazy.value
      // The owner is resolved only on this path; an owner without a default factory gets
      // CreationExtras.Empty instead of its own extras.
      if (owner is HasDefaultViewModelProviderFactory)
        owner.defaultViewModelCreationExtras
      else CreationExtras.Empty
    }
  }
}
