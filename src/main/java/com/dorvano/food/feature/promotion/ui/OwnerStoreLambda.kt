/*
 * Forwards to ownerProducer on each call and returns whatever owner it yields, without caching.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
