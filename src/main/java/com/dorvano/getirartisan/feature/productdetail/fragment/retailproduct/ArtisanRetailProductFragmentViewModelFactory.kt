/*
 * Picks the ViewModel factory. It uses the owner's default factory when the owner exposes one,
 * otherwise the fragment's own default factory. ownerLazy.value is read on each invoke, so the
 * owner is resolved on the first call.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ArtisanRetailProductFragmentViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
