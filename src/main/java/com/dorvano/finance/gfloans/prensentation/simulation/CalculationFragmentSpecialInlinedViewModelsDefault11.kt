/*
 * Returns the same fragment it was built with on every call, so the fragment acts as a fixed
 * producer.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.fragment.app.Fragment

class CalculationFragmentSpecialInlinedViewModelsDefault11(
  private val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
