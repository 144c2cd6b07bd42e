/*
 * Chooses the ViewModelProvider.Factory used for the product screen's view models.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ArtisanProductViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reads ownerLazy.value, which forces the lazy owner, and uses the owner's default factory
        // if it has one; otherwise it falls back to the fragment's own default factory.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
