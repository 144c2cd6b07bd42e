/*
 * Defers obtaining a ViewModelStoreOwner to the given producer, calling it anew on every
 * invocation.
 */
package com.dorvano.food.feature.profiletab

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) {
    operator fun invoke(): ViewModelStoreOwner = producer()
}
