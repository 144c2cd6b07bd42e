/*
 * Wraps a fragment in a no-argument function that returns that same fragment on every call.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.fragment.app.Fragment

class ArtisanRetailProductFragmentOwnerLambda(val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment {
    return fragment
  }
}
