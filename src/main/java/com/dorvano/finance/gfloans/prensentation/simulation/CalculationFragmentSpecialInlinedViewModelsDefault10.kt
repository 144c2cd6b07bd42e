/*
 * Supplies the ViewModelProvider.Factory: the owner's default factory is used when the owner
 * offers one, and otherwise the fragment's default factory is used.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CalculationFragmentSpecialInlinedViewModelsDefault10(
  private val fragment: Fragment,
  private val receiver: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the Lazy if it has not been resolved yet, so the owner must be
    // obtainable when the factory is first asked for.
    val owner = receiver.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    } else fragment.defaultViewModelProviderFactory
  }
}
