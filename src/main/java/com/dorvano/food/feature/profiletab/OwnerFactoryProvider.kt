/*
 * Picks the ViewModel factory for a lazily supplied owner.
 */
package com.dorvano.food.feature.profiletab

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) {
    /**
     * Uses the owner's default factory when the owner implements
     * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory. Reading
     * ownerLazy.value initializes the owner on the first call.
     */
    operator fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
