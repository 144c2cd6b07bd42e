/*
 * Chooses the CreationExtras used to build a view model: the supplied provider's result first,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProvider(
    private val provider: (() -> Any?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is resolved only when the provider is absent or returns null.
     */
    override fun invoke(): CreationExtras {
        return provider?.invoke() as CreationExtras?
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
