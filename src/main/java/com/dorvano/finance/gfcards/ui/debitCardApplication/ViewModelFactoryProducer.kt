/*
 * Serves as a factory producer function that resolves the owner only when invoked, not when
 * constructed.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Prefers the owner's default factory, falling back to the fragment's default factory. */
class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner without a default factory yields null here. In that case the fragment's own
        // default factory is returned instead.
        val provider = lazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        }

        return provider ?: fragment.defaultViewModelProviderFactory
    }
}
