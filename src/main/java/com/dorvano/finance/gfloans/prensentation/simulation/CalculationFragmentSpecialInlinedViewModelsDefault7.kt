/*
 * Passes each call on to the wrapped producer and returns whatever ViewModelStoreOwner it yields,
 * keeping no copy of the result itself.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.lifecycle.ViewModelStoreOwner

class CalculationFragmentSpecialInlinedViewModelsDefault7(
  private val receiver: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return receiver.invoke()
  }
}
