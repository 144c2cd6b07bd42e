/*
 * Wraps another owner-producing function and calls it again on every invoke, without caching the
 * result.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.lifecycle.ViewModelStoreOwner

class ArtisanProductStoreOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
