/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when that
 * owner implements HasDefaultViewModelProviderFactory, otherwise the given fragment's default
 * factory. Reading ownerLazy.value resolves the owner on the first call.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * View Model Factory Provider
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ownerLazy
            .value
            .let { owner -> owner as? HasDefaultViewModelProviderFactory }
            ?.let { hasDefaultViewModelProviderFactory -> hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory }
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
