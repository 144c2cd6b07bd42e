/*
 * Adapts an untyped owner supplier into a ViewModelStoreOwner supplier by casting each result; a
 * result of any other type throws ClassCastException.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
internal class ViewModelStoreOwnerProvider(
    private val ownerProvider: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider() as ViewModelStoreOwner
    }
}
