package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for a view model lookup. When a producer is given, its result is
 * returned. Otherwise the owner is resolved from the lazy, and its default extras are used, or
 * CreationExtras.Empty if that owner has no default factory.
 */
private class SpecialExtras14(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
