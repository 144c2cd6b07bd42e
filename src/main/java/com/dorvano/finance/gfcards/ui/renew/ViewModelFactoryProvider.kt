/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when the
 * owner provides one, else the fragment's own default factory.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call, so the owner must be obtainable
        // by then.
        val viewModelStoreOwner = this.owner.value
        val hasDefaultViewModelProviderFactory = viewModelStoreOwner as? HasDefaultViewModelProviderFactory
        val factory = hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
        if (factory != null) {
            return factory
        }
        return this.fragment.defaultViewModelProviderFactory
    }
}
