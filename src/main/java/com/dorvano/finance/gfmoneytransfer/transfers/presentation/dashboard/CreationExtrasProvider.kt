/*
 * Supplies the CreationExtras used to build a view model: the caller's provider wins if it returns
 * non-null extras, then the owner's default extras, and CreationExtras.Empty otherwise.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        if (extrasProvider != null) {
            val extras = extrasProvider.invoke()
            if (extras != null) {
                return extras
            }
        }
        // The Lazy owner is resolved only when the caller's provider is absent or returns null.
        val viewModelStoreOwner = owner.value
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
            viewModelStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
