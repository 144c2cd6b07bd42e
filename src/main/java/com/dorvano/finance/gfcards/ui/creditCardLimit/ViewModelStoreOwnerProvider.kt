/*
 * Casts whatever the producer returns to ViewModelStoreOwner, so a value of any other type makes
 * invoke throw ClassCastException.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.ViewModelStoreOwner

/**
 * View Model Store Owner Provider
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer() as ViewModelStoreOwner
    }
}
