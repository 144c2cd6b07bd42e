/*
 * Resolves the CreationExtras used to build a view model by taking the first available of three
 * sources, in a fixed order.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ArtisanProductCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A given extras provider always wins, and ownerLazy is then never read; otherwise the
        // owner's default extras are used if it has a default factory, else CreationExtras.Empty.
        return extrasProvider?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
    }
}
