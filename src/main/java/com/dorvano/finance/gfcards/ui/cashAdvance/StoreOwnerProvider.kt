/*
 * Wraps an owner producer, calling it afresh on each invocation and returning its result
 * unchanged.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
