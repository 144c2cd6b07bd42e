/*
 * Supplies CreationExtras for view model creation, trying an explicit producer first, then the
 * owner's default extras, then an empty set.
 */
package com.dorvano.market.feature.category

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CategoryFragmentExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer is given, because ownerLazy.value is read
        // after the first elvis.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }

}
