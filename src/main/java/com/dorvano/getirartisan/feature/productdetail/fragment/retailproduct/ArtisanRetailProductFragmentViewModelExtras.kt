/*
 * Supplies the CreationExtras for a ViewModel lookup. A given producer wins; without one, the
 * owner's default extras are used if the owner exposes a default factory, and otherwise
 * CreationExtras.Empty. The owner is resolved lazily, only when no producer is given.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ArtisanRetailProductFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
