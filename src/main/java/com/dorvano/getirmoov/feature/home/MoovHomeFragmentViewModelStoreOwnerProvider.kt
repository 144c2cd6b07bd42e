/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner supplier.
 */
package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.ViewModelStoreOwner

class MoovHomeFragmentViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer must return a non-null ViewModelStoreOwner, or this cast throws.
        return ownerProducer() as ViewModelStoreOwner
    }
}
