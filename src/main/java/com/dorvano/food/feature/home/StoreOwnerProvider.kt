/*
 * Wraps an owner producer and calls it anew on every invoke, with no caching.
 */
package com.dorvano.food.feature.home

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
