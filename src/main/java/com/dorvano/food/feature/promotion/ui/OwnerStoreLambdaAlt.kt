/*
 * Wraps ownerProducer, calling it anew on every invoke and returning the owner it gives.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreLambdaAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
