/*
 * Gets the owner from the Lazy only when invoke is first called, so the owner is not created
 * early, then returns that owner's view model store.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ArtisanRetailProductFragmentStoreLambda(val lazy: Lazy<ViewModelStoreOwner>) : () ->
    ViewModelStore {
  override fun invoke(): ViewModelStore {
    return lazy.value.viewModelStore
  }
}
