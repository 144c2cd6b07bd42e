/*
 * Wraps an owner-supplying function, calling it anew on each invoke so no owner is cached.
 */
package com.dorvano.food.feature.foodsearchtab

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
