/*
 * Supplies CreationExtras for ViewModel creation with a fallback chain: the explicit producer
 * first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.dorvano.local.features.promotion.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // lazy.value is read only when producer is null, so an explicit producer keeps the owner
        // unresolved.
        return producer?.invoke() ?: (lazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
