/*
 * Picks the view model factory lazily, each time it is invoked. It uses the resolved owner's
 * default factory when the owner provides one; otherwise, including when the owner is null, it
 * uses the fragment's factory.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class CashAdvanceViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner?>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else fragment.defaultViewModelProviderFactory
    }
}
