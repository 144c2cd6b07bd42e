package com.dorvano.finance.gfcards.ui.address.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Picks a view model factory. It uses the lazily resolved owner's default factory when the owner
 * offers one, and otherwise falls back to the fragment's own default factory.
 */
class LazyViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The let block yields null for an owner without a default factory, which sends control to
        // the fragment fallback.
        return owner.let {
            val vmOwner = it.value
            (vmOwner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
    }
}
