/*
 * Delegates each call to the wrapped provider lambda, so the ViewModelStoreOwner is resolved when
 * invoked, not at construction.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.ViewModelStoreOwner

class DebitCardApplicationViewModelStoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.provider.invoke()
}
