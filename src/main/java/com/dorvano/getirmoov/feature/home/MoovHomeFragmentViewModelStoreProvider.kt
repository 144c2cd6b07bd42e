/*
 * Supplies the ViewModelStore of the lazily resolved owner, so the ViewModels are kept in that
 * owner's store.
 */
package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MoovHomeFragmentViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
