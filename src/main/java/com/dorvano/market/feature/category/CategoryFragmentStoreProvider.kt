/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models live wherever that owner
 * keeps them; the first call resolves the owner.
 */
package com.dorvano.market.feature.category

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CategoryFragmentStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }

}
