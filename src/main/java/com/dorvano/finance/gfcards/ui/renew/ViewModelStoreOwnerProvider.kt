/*
 * A function object that calls the wrapped producer on every invoke, without caching its result.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
