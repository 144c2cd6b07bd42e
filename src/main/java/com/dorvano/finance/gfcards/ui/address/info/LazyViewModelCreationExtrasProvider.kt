/*
 * Supplies CreationExtras for a view model. The given function wins; otherwise the lazily resolved
 * owner's default extras are used, or CreationExtras.Empty when that owner has no default factory.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyViewModelCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke()
            ?: owner.let {
                // Reading value here creates the lazy owner on the first call only.
                val vmOwner = it.value
                (vmOwner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
