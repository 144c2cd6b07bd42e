/*
 * Chooses the ViewModel factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider<T>(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<T>
) : () -> ViewModelProvider.Factory
        where T : ViewModelStoreOwner {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first factory request, not at
        // construction.
        val owner = lazyOwner.value
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
