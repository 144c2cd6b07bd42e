/*
 * Casts whatever the provider returns to ViewModelStoreOwner, throwing ClassCastException when the
 * object is not one.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.lifecycle.ViewModelStoreOwner

class ArtisanRetailProductFragmentStoreOwnerLambda(val ownerProvider: () -> Any) :
    () -> ViewModelStoreOwner {
  override fun invoke() = ownerProvider() as ViewModelStoreOwner
}
