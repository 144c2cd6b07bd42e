/*
 * Chooses the view model factory: the lazily resolved owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value here resolves the owner, unless something has already read it earlier.
     */
    override fun invoke(): ViewModelProvider.Factory = when (val parentOwner = owner.value) {
        is HasDefaultViewModelProviderFactory -> parentOwner.defaultViewModelProviderFactory
        else -> fragment.defaultViewModelProviderFactory
    }
}
