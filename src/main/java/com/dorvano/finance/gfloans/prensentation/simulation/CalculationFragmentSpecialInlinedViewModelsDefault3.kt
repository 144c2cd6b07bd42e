/*
 * Yields the ViewModelStore of the lazily resolved owner; reading value resolves the Lazy on first
 * use, so the owner must be obtainable by then.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CalculationFragmentSpecialInlinedViewModelsDefault3(
  private val receiver: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return receiver.value.viewModelStore
  }
}
