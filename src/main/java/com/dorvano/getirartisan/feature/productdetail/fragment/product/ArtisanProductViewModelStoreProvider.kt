/*
 * Returns the ViewModelStore of the lazily resolved owner, which forces that owner on the first
 * invoke.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ArtisanProductViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
