/*
 * Adapts a ViewModelStoreOwner producer to this function type, calling the wrapped provider on
 * every invocation without caching.
 */
package com.dorvano.market.feature.category

import androidx.lifecycle.ViewModelStoreOwner

internal class CategoryFragmentOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }

}
