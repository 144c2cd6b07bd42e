/*
 * Resolves creation extras for a ViewModel scoped to a lazily supplied owner.
 */
package com.dorvano.food.feature.profiletab

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) {
    /**
     * Falls back in order: the producer's extras, then the owner's defaults if it implements
     * HasDefaultViewModelProviderFactory, else CreationExtras.Empty. The owner is only read, and
     * so initialized, when the producer is null or returns null.
     */
    operator fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
