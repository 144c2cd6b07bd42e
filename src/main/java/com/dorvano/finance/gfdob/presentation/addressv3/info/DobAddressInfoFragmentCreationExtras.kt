/*
 * Supplies CreationExtras on demand. An explicit provider wins; otherwise it uses the owner's
 * default extras if the owner has a default factory, and otherwise CreationExtras.Empty. Invoking
 * it resolves the lazy owner.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DobAddressInfoFragmentCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
